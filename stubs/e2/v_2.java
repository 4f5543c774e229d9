package e2;

// Stand-in for the Play billing client: a request for the owned purchases of a product type; it only holds what it is given.
public final class v_2 {
    public final Object client;
    public final Object productType;
    public final Object listener;

    public v_2(Object client, Object productType, Object listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }
}
