/*
 * Premium purchase screen. A BillingHelper for the "premium" product reports events to a listener;
 * on PURCHASE_COMPLETE it saves "premium" as true and posts a refresh, and on PURCHASE_FAILED it
 * shows the message in a long toast. Other events are ignored. refresh reads the flag on every
 * call, so the status label follows the saved value, the same flag AdGate checks before showing an
 * ad.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.billing.BillingEvent
import app.billing.BillingHelper
import app.billing.BillingListener
import app.startup.PurchaseActionClickListener
import app.startup.PurchaseCloseClickListener
import app.startup.PurchaseRefreshRunnable
import app.startup.PurchaseRestoreClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import ui.ActivityOwner

class PurchaseActivity : ActivityOwner() {
    lateinit var billing: BillingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        billing = BillingHelper(this, listOf("premium"), null, listener = BillingListener { event, message, _ ->
            if (event == BillingEvent.PURCHASE_COMPLETE) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("premium", true).apply()
                // Posting to the main looper keeps the view update on the UI thread whatever
                // thread the event came on. apply changes the in-memory preferences at once, so
                // the refresh reads true.
                Handler(Looper.getMainLooper()).post(PurchaseRefreshRunnable(this))
            } else if (event == BillingEvent.PURCHASE_FAILED) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        })
        findViewById<View>(R.id.buy).setOnClickListener(PurchaseActionClickListener(this, 0))
        findViewById<View>(R.id.restore).setOnClickListener(PurchaseRestoreClickListener(this))
        findViewById<View>(R.id.close).setOnClickListener(PurchaseCloseClickListener(this))
        // Shows the saved status as the screen opens.
        refresh()
    }

    fun refresh() {
        val premium = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("premium", false)
        findViewById<TextView>(R.id.status).setText(if (premium) R.string.premium_on else R.string.premium_off)
    }
}
