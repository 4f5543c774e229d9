package e2;

// Stand-in for the Play billing client: a request to acknowledge a purchase; it only holds what it is given.
public final class o_2 {
    public final Object client;
    public final Object params;
    public final Object listener;

    public o_2(Object client, Object params, Object listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }
}
