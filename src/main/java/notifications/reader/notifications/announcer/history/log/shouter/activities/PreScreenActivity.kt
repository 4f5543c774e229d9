/*
 * Launcher screen with start, history, premium and developer buttons, each given a shared listener
 * built with this activity. After wiring them it opens OnBoard1Activity on top whenever
 * "onboarded" is not yet true, so onboarding starts again on each create until OnBoard4Activity
 * has been opened.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import app.startup.PreScreenActionClickListener
import app.startup.PreScreenDeveloperClickListener
import app.startup.PreScreenDialogClickListener
import app.startup.PreScreenDismissClickListener
import app.startup.ServiceActivity
import notifications.reader.notifications.announcer.history.log.shouter.R

class PreScreenActivity : ServiceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_screen)
        // QuietHoursDialog builds these two listener classes with 1 for its OK and cancel buttons.
        findViewById<View>(R.id.start).setOnClickListener(PreScreenDialogClickListener(this, 0))
        findViewById<View>(R.id.history).setOnClickListener(PreScreenDismissClickListener(this, 0))
        findViewById<View>(R.id.premium).setOnClickListener(PreScreenActionClickListener(this, 0))
        findViewById<View>(R.id.developer).setOnClickListener(PreScreenDeveloperClickListener(this))
        // "onboarded" is written when the user reaches the last onboarding step.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("onboarded", false)) {
            // This screen is not finished, so it stays beneath the onboarding steps.
            startActivity(Intent(this, OnBoard1Activity::class.java))
        }
    }
}
