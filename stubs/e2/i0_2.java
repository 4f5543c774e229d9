package e2;

// Stand-in for the Play billing client: what a product details request does on timeout; it only holds what it is given.
public final class i0_2 {
    public final Object listener;
    public final int kind;

    public i0_2(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
