/*
 * History screen with only a back button, given NotificationsHistoryActionClickListener with 0;
 * ConfirmDialog builds the same class with 1 for its cancel button.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.os.Bundle
import android.view.View
import app.startup.NotificationsHistoryActionClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R
import ui.ActivityOwner

class NotificationsHistoryActivity : ActivityOwner() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_history)
        findViewById<View>(R.id.back).setOnClickListener(NotificationsHistoryActionClickListener(this, 0))
    }
}
