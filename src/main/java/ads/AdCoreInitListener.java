package ads;

import android.util.Log;

import app.callback.Action;

import static checks.NullChecksKt.checkParameter;

public final class AdCoreInitListener implements adinit.AdInitListener {
    public final Action core;

    public AdCoreInitListener(Action core) {
        this.core = core;
    }

    @Override
    public final void onInitialized(adinit.AdInitEvent it) {
        Action core = this.core;
        checkParameter(core, "$onAdvertisingCoreInitialized");
        core.run();
        Log.e("EXAMPLEADS", "EXAMPLEADS Initialized Successfully");
    }
}
