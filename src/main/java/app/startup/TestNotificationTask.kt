/*
 * Builds and posts one low-importance test notification whose tap opens the given intent. It
 * extends TimerTask, but scheduleTestNotification calls run directly on its own timer thread.
 */
package app.startup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.TimerTask
import notifications.reader.notifications.announcer.history.log.shouter.R
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity

class TestNotificationTask(
    val manager: NotificationManager,
    val activity: MainActivity,
    val intent: Intent
) : TimerTask() {

    override fun run() {
        // Channels exist only on API 26 and later, and the null check creates TEST_CHANNEL just
        // once. Low importance posts it without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel("TEST_CHANNEL") == null) {
            val notificationChannel = NotificationChannel(
                "TEST_CHANNEL",
                "TEST_CHANNEL", NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.description = "Test notification reader channel"
            manager.createNotificationChannel(notificationChannel)
        }
        // FLAG_IMMUTABLE is needed on API 31 and later, where every PendingIntent must state its
        // mutability.
        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(activity, "TEST_CHANNEL")
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setTicker("This is ticker")
        builder.setSubText("This is subtext")
        builder.setContentTitle("This is title")
        builder.setContentText("This is content text. Thanks for using our app. We hope you enjoy it.")
        builder.setContentInfo("Content info")
        // The fixed id 0 makes each run replace the previous test notification rather than add
        // another.
        manager.notify(0, builder.build())
    }
}
