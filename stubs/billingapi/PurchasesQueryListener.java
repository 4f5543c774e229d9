// Stand-in for the Play billing client: receives the owned purchases of one product type.
package billingapi;

import java.util.List;

public interface PurchasesQueryListener {
    void onPurchasesQueried(BillingResponse result, List purchases);
}
