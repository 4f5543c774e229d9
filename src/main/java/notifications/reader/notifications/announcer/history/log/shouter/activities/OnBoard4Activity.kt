/*
 * Last onboarding step: it records onboarding as done as soon as it opens, sets up a BillingHelper
 * for the "premium" product, and offers premium and next buttons whose listeners receive this
 * activity.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import app.billing.BillingHelper
import app.startup.OnBoard4CoroutineClickListener
import app.startup.OnBoard4PremiumClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import ui.ActivityOwner

class OnBoard4Activity : ActivityOwner() {
    lateinit var billing: BillingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_board4)
        // billing is lateinit and set before the buttons are wired, so it exists by the first
        // click.
        billing = BillingHelper(this, listOf("premium"), null)
        // The last step: the launcher screen no longer opens the onboarding.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("onboarded", true).apply()
        findViewById<View>(R.id.premium).setOnClickListener(OnBoard4PremiumClickListener(this))
        findViewById<View>(R.id.next).setOnClickListener(OnBoard4CoroutineClickListener(this))
    }
}
