// Stand-in for the Play billing client: a request for a buy intent with extra params; the client
// never runs it, as there is no billing service.
package e2;

public final class q_2 {
    public q_2(Object client, int apiVersion, Object productId, Object productType, Object flowParams, Object extras) {
    }
}
