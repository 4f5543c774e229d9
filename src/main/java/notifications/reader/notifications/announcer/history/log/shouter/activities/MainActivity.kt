/*
 * The main screen has switches for the reader and for shake, plus buttons for test, apps, quiet
 * hours, options, premium, the premium banner and settings, each given a click listener built with
 * this activity. prefs is set before anything is bound, and bind sets each switch's state before
 * attaching its listener.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import app.startup.ActionClickListener
import app.startup.DialogActionClickListener
import app.startup.MainCheckedListener
import app.startup.MainCoroutineClickListener
import app.startup.MainPurchaseClickListener
import app.startup.MainShakeCheckedListener
import app.startup.MainShowDialogClickListener
import app.startup.NavigationClickListener
import app.startup.ServiceActivity
import app.startup.SettingsActionClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import notifications.reader.notifications.announcer.history.log.shouter.services.NotificationReaderService
import prefs.PrefsEditorHolder

class MainActivity : ServiceActivity() {
    lateinit var prefs: PrefsEditorHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        prefs = PrefsEditorHolder(this)
        // Starts from the in-memory NotificationReaderService.isEnabled, not from preferences,
        // which is false until something sets it.
        bind(R.id.reader, NotificationReaderService.isEnabled, MainCheckedListener(this))
        // Shake comes from preferences and defaults to off.
        bind(R.id.shake, PreferenceManager.getDefaultSharedPreferences(this).getBoolean("shake", false), MainShakeCheckedListener(this))
        findViewById<View>(R.id.test).setOnClickListener(MainCoroutineClickListener(this))
        // SettingsActivity builds DialogActionClickListener, SettingsActionClickListener,
        // ActionClickListener and NavigationClickListener with 1 where this screen uses 0.
        findViewById<View>(R.id.apps).setOnClickListener(DialogActionClickListener(this, 0))
        findViewById<View>(R.id.quiet).setOnClickListener(MainShowDialogClickListener(this))
        findViewById<View>(R.id.options).setOnClickListener(SettingsActionClickListener(this, 0))
        findViewById<View>(R.id.premium).setOnClickListener(MainPurchaseClickListener(this))
        findViewById<View>(R.id.premiumBanner).setOnClickListener(ActionClickListener(this, 0))
        findViewById<View>(R.id.settings).setOnClickListener(NavigationClickListener(this, 0))
    }
}
