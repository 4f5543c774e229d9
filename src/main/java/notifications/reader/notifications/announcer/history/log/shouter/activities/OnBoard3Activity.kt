/*
 * Onboarding step for three reading options: app name, content and sub text. Each switch starts
 * from its saved preference, off by default, and gets its own listener built with this activity.
 * Next opens a ConfirmDialog whose listener is an AcknowledgeCallback for this activity;
 * continueOnBoarding opens OnBoard4Activity and finishes this one.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import app.billing.AcknowledgeCallback
import app.startup.OnBoard3ReadAppNameListener
import app.startup.OnBoard3ReadContentListener
import app.startup.OnBoard3ReadSubTextListener
import dialogs.ConfirmDialog
import notifications.reader.notifications.announcer.history.log.shouter.R
import prefs.PrefsEditorHolder
import ui.ActivityOwner

class OnBoard3Activity : ActivityOwner() {
    lateinit var prefs: PrefsEditorHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_board3)
        // prefs is ready before any switch listener is attached.
        prefs = PrefsEditorHolder(this)
        val saved = PreferenceManager.getDefaultSharedPreferences(this)
        bind(R.id.readAppName, saved.getBoolean("readAppName", false), OnBoard3ReadAppNameListener(this))
        bind(R.id.readContent, saved.getBoolean("readContent", false), OnBoard3ReadContentListener(this))
        bind(R.id.readSubText, saved.getBoolean("readSubText", false), OnBoard3ReadSubTextListener(this))
        findViewById<View>(R.id.next).setOnClickListener {
            ConfirmDialog(this, AcknowledgeCallback(this)).show()
        }
    }

    fun continueOnBoarding() {
        startActivity(Intent(this, OnBoard4Activity::class.java))
        // Finished so that back from OnBoard4Activity skips this step.
        finish()
    }
}
