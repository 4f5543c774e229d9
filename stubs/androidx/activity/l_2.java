// Stand-in for the Play billing client: whether a purchase's state is purchased.
package androidx.activity;

import com.android.billingclient.api.Purchase;

public final class l_2 {
    // The store's JSON marks a pending purchase with purchaseState 4; any other state is purchased.
    public static boolean a(Purchase purchase) {
        return purchase.c.optInt("purchaseState", 1) != 4;
    }
}
