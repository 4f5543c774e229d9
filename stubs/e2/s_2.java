// Stand-in for the Play billing client: what an owned-purchases request does on timeout; the client
// never runs it, as there is no billing service.
package e2;

public final class s_2 {
    public s_2(Object listener, int kind) {
    }
}
