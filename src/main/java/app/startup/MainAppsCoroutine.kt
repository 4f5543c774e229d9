package app.startup

import android.content.Intent
import notifications.reader.notifications.announcer.history.log.shouter.activities.ApplicationsToReadActivity
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity

/**
 * Opened directly, without going through the gate's proceed step.
 */
fun openApplicationsToRead(activity: MainActivity) {
    val intent = Intent(activity, ApplicationsToReadActivity::class.java)
    activity.startActivity(intent)
}
