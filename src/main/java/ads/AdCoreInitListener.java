/*
 * Runs the stored callback once ad initialization reports completion, then writes an error-level
 * log line confirming it. The event passed in is ignored.
 */
package ads;

import android.util.Log;

import app.callback.Action;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class AdCoreInitListener implements adinit.AdInitListener {
    public final Action core;

    public AdCoreInitListener(Action core) {
        this.core = core;
    }

    @Override
    public final void onInitialized(adinit.AdInitEvent it) {
        Action core = this.core;
        // Throws if no callback was supplied at construction.
        checkNotNullParameter(core, "$onAdvertisingCoreInitialized");
        core.run();
        Log.e("EXAMPLEADS", "EXAMPLEADS Initialized Successfully");
    }
}
