// Stand-in for the Play billing client: what an acknowledge request does on timeout; the client
// never runs it, as there is no billing service.
package e2;

public final class p_2 {
    public p_2(Object listener, int kind) {
    }
}
