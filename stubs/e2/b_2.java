package e2;

// Stand-in for the Play billing client: the client as the app holds it.
public abstract class b_2 {
    // Whether the client is connected to the billing service.
    public abstract boolean e();
}
