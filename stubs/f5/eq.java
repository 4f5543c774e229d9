// Stand-in for the mobile ads SDK's flag table: c(context) loads it (nothing to load here), and
// every flag, such as I7 (load rewarded ads on the background executor), keeps its default, false.
package f5;

import android.content.Context;

public final class eq {
    public static final eq I7 = new eq();
    public final Boolean value = false;

    public static void c(Context context) {
    }
}
