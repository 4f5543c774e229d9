// Stand-in for the Play billing client: the results it reports, with Play billing's response codes.
package e2;

import billingapi.BillingResponse;

public final class a0_2 {
    public static final BillingResponse
            b = of(-2, "Acknowledging purchases is not supported."),
            c = of(3, "Billing service unavailable on device."),
            d = of(5, "Client is already connecting to the billing service."),
            e = of(5, "Invalid product type."),
            f = of(-2, "Extra params for buy intent are not supported."),
            g = of(5, "Invalid purchase token."),
            i = of(0, ""),
            j = of(-1, "Service connection is disconnected."),
            k = of(-3, "Timeout communicating with service."),
            l = of(-2, "Subscriptions are not supported."),
            m = of(-2, "Multi-item purchases are not supported."),
            n = of(-2, "Offer tokens are not supported."),
            o = of(-2, "Product details are not supported.");

    private static BillingResponse of(int code, String message) {
        BillingResponse result = new BillingResponse();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
