package e2;

// Stand-in for the Play billing client: a request for a buy intent with extra params; it only holds what it is given.
public final class q_2 {
    public final Object client;
    public final int apiVersion;
    public final Object productId;
    public final Object productType;
    public final Object flowParams;
    public final Object extras;

    public q_2(Object client, int apiVersion, Object productId, Object productType, Object flowParams, Object extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.flowParams = flowParams;
        this.extras = extras;
    }
}
