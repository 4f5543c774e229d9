// Stand-in for the Play billing client: a request for product details; the client never runs it, as
// there is no billing service.
package e2;

public final class h0_2 {
    public h0_2(Object client, Object query, Object listener) {
    }
}
