package e2;

// Stand-in for the Play billing client: a request for product details; it only holds what it is given.
public final class h0_2 {
    public final Object client;
    public final Object query;
    public final Object listener;

    public h0_2(Object client, Object query, Object listener) {
        this.client = client;
        this.query = query;
        this.listener = listener;
    }
}
