// Stand-in for the Play billing client: a request for a buy intent; the client never runs it, as
// there is no billing service.
package e2;

public final class r_2 {
    public r_2(Object client, Object productId, Object productType) {
    }
}
