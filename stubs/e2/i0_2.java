// Stand-in for the Play billing client: what a product details request does on timeout; the client
// never runs it, as there is no billing service.
package e2;

public final class i0_2 {
    public i0_2(Object listener, int kind) {
    }
}
