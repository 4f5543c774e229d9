package app.startup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import java.util.TimerTask
import notifications.reader.notifications.announcer.history.log.shouter.R
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity

class TestNotificationTask(
    val manager: NotificationManager,
    val activity: MainActivity,
    val intent: Intent
) : TimerTask() {

    /**
     * Runs on the Timer's own background thread, not the main thread.
     */
    override fun run() {
        // Channels exist only from API 26; the channel is created once and reused on later runs.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel("TEST_CHANNEL") == null) {
            val notificationChannel = NotificationChannel(
                "TEST_CHANNEL",
                "TEST_CHANNEL", 2
            )
            notificationChannel.description = "Test notification reader channel"
            manager.createNotificationChannel(notificationChannel)
        }
        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, 67108864)
        val builder = a0.r_2(activity, "TEST_CHANNEL")
        builder.c(true)
        builder.g = pendingIntent
        builder.u.apply {
            icon = R.mipmap.ic_launcher
            tickerText = a0.r_2.b("This is ticker")
        }
        builder.n = a0.r_2.b("This is subtext")
        builder.e("This is title")
        builder.d("This is content text. Thanks for using our app. We hope you enjoy it.")
        builder.i = a0.r_2.b("Content info")
        // Id 0 every time, so a repeat replaces the earlier test notification instead of stacking.
        manager.notify(0, builder.a())
    }
}
