// Stand-in for the Play billing client: the result of a billing call.
package billingapi;

public class BillingResponse {
    public int responseCode;
    public String debugMessage = "";
}
