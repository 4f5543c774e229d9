// Stand-in for the Play billing client: the client as the app holds it.
package e2;

public abstract class b_2 {
    // Whether the client is connected to the billing service.
    public abstract boolean e();
}
