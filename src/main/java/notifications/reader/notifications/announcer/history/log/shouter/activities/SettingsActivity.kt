/*
 * Settings screen with back, premium, privacy, feedback and rate buttons, each given a shared
 * click listener built with this activity. The four built with 1 here are built with 0 in
 * MainActivity; SettingsRateClickListener is built with 0 here and with 2 in OptionsDialog.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.os.Bundle
import android.view.View
import app.startup.ActionClickListener
import app.startup.DialogActionClickListener
import app.startup.NavigationClickListener
import app.startup.SettingsActionClickListener
import app.startup.SettingsRateClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import ui.ActivityOwner

class SettingsActivity : ActivityOwner() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        findViewById<View>(R.id.back).setOnClickListener(DialogActionClickListener(this, 1))
        findViewById<View>(R.id.premium).setOnClickListener(NavigationClickListener(this, 1))
        findViewById<View>(R.id.privacy).setOnClickListener(ActionClickListener(this, 1))
        findViewById<View>(R.id.feedback).setOnClickListener(SettingsActionClickListener(this, 1))
        findViewById<View>(R.id.rate).setOnClickListener(SettingsRateClickListener(this, 0))
    }
}
