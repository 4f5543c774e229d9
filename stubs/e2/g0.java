// Stand-in for the Play billing client: holds the context and the receiver of store broadcasts.
package e2;

import android.content.Context;

public final class g0 {
    public final Context v;
    public final f0_2 w;

    public g0(Context context) {
        v = context;
        w = new f0_2(this);
    }
}
