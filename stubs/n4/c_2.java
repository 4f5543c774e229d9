// Stand-in for the mobile ads SDK's rewarded ad load task, run on its background executor.
package n4;

import android.content.Context;

public final class c_2 implements Runnable {
    private final Context context;
    private final String adUnit;
    private final v3.e_2 request;
    private final b_2 callback;

    public c_2(Context context, String adUnit, v3.e_2 request, b_2 callback) {
        this.context = context;
        this.adUnit = adUnit;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new f5.i60(context, adUnit).a(request.a, callback);
    }
}
