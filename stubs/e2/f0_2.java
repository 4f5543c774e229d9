// Stand-in for the Play billing client: the receiver of the store's purchase broadcasts.
package e2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class f0_2 extends BroadcastReceiver {
    public boolean c; // registered
    public final g0 d;

    public f0_2(g0 holder) {
        d = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the Play Store sends these broadcasts, and there is none here.
    }
}
