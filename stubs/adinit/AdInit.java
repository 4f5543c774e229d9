// Stand-in for the mobile ads SDK's entry point: initialising succeeds and tells the listener on
// the main looper.
package adinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdInit {
    public static void initialize(Context context, AdInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new AdInitEvent()));
    }
}
