// Stand-in for the Play billing client: receives purchases made or failed in the billing flow.
package billingapi;

import java.util.List;

public interface PurchasesChangedListener {
    void onPurchasesChanged(BillingResponse result, List purchases);
}
