// Stand-in for the mobile ads SDK's interstitial ad. No ad network answers here, so every load
// fails with "no fill", delivered on the main looper.
package f4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 implements model.LoadedAd {
    public static void a(Context context, String adUnit, v3.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(new v3.j_2(3, "No fill.")));
    }
}
