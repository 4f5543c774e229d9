// Stand-in for the mobile ads SDK's rewarded ad loader. No ad network answers here, so every load
// fails with "no fill", delivered on the main looper.
package f5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class i60 {
    public i60(Context context, String adUnit) {
    }

    public void a(v3.e_2.a_2 request, n4.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(new v3.j_2(3, "No fill.")));
    }
}
