/*
 * Packages one billing event, its message and its response code as a Runnable, so delivery to the
 * helper's listeners happens wherever the Runnable is run. Running it logs the event when logging
 * is enabled, then calls every registered listener in list order.
 */
package app.billing;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ListenerNotifier implements Runnable {
    public final BillingHelper helper;
    public final BillingEvent event;
    public final String message;
    public final Integer responseCode;

    @Override
    public final void run() {
        BillingHelper helper = this.helper;
        BillingEvent event = this.event;
        String message = this.message;
        Integer responseCode = this.responseCode;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");

        // An exception from any listener ends the loop, so later listeners miss this event; the
        // exception is printed and not rethrown.
        try {
            if (helper.enableLogging) {
                Log.d("BillingHelper", "Listener invoked for event " + event + "; message: \"" + message + "\"; responseCode: " + responseCode);
            }

            Iterator<BillingListener> iterator = helper.listeners.iterator();

            while (iterator.hasNext()) {
                iterator.next().onBillingEvent(event, message, responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ListenerNotifier(BillingHelper helper, BillingEvent event, String message, Integer responseCode) {
        this.helper = helper;
        this.event = event;
        this.message = message;
        this.responseCode = responseCode;
    }
}
