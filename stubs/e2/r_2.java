package e2;

// Stand-in for the Play billing client: a request for a buy intent; it only holds what it is given.
public final class r_2 {
    public final Object client;
    public final Object productId;
    public final Object productType;

    public r_2(Object client, Object productId, Object productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }
}
