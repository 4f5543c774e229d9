// Stand-in for the Play billing client: the client. There is no billing service here, so it never
// connects, runs no request and knows of no purchase: it answers unpaid.
package e2;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import billingapi.BillingResponse;
import billingapi.PurchasesChangedListener;

import java.util.concurrent.Future;

public class c_2 extends b_2 {
    public int b; // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public String c = "6.0.1"; // library version
    public Handler d = new Handler(Looper.getMainLooper());
    public g0 e;
    public Context f;
    public ServiceConnection h;
    // Features a connected service would report; without one, none is supported.
    public boolean i, k, l, m, n, o, p, q, r;
    private final PurchasesChangedListener a;

    public c_2(boolean pendingPurchases, Context context, PurchasesChangedListener listener) {
        q = pendingPurchases;
        f = context.getApplicationContext();
        e = new g0(f);
        a = listener;
    }

    @Override
    public boolean e() {
        return b == 2;
    }

    public Handler s() {
        return d;
    }

    // Reports a result of the billing flow to the purchases listener, with no purchases.
    public void t(BillingResponse result) {
        d.post(() -> a.onPurchasesChanged(result, null));
    }

    // The result when a request could not run.
    public BillingResponse u() {
        return a0_2.j;
    }

    // Would run the request on the billing service; there is none, so it runs nothing and returns null.
    public Future<?> w(Object request, long timeoutMillis, Object onTimeout, Handler handler) {
        return null;
    }
}
