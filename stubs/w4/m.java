// Stand-in for the mobile ads SDK's preconditions.
package w4;

import android.os.Looper;

public final class m {
    public static void i(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
