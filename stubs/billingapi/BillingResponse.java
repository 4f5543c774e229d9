package billingapi;

// Stand-in for the Play billing client: the result of a billing call.
public class BillingResponse {
    public int responseCode;
    public String debugMessage = "";
}
