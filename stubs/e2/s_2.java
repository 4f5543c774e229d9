package e2;

// Stand-in for the Play billing client: what an owned-purchases request does on timeout; it only holds what it is given.
public final class s_2 {
    public final Object listener;
    public final int kind;

    public s_2(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
