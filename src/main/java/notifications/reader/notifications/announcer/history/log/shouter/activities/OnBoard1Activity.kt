/*
 * First onboarding step: the access button goes to OnBoard1NotificationAccessClickListener, and
 * next moves on to OnBoard3Activity.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.startup.OnBoard1NotificationAccessClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import ui.ActivityOwner

class OnBoard1Activity : ActivityOwner() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_board1)
        findViewById<View>(R.id.access).setOnClickListener(OnBoard1NotificationAccessClickListener(this))
        findViewById<View>(R.id.next).setOnClickListener {
            startActivity(Intent(this, OnBoard3Activity::class.java))
            // Finishing drops this step, so back from OnBoard3Activity does not return to it.
            finish()
        }
    }
}
