// Stand-in for the Play billing client: a request to acknowledge a purchase; the client never runs
// it, as there is no billing service.
package e2;

public final class o_2 {
    public o_2(Object client, Object params, Object listener) {
    }
}
