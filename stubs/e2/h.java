// Stand-in for the Play billing client: a product's details as the store lists them.
package e2;

import java.util.List;

public class h {
    public String c; // product id
    public String d; // product type
    public String f = ""; // details token
    public String g; // serialized doc id
    public List<Offer> h; // subscription offers
    public Offer oneTimeOffer;
    public String packageName = "";

    public Offer a() {
        return oneTimeOffer;
    }

    public String b() {
        return packageName;
    }

    // An offer's token: a for a subscription offer, b for a one-time offer.
    public static final class Offer {
        public String a, b;
    }
}
