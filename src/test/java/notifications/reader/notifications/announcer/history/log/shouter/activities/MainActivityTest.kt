/*
 * Tests the main screen's switches, its buttons that open screens and dialogs, and its test
 * notification, using the click and open helpers from this package.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.app.NotificationManager
import dialogs.OptionsDialog
import dialogs.QuietHoursDialog
import notifications.reader.notifications.announcer.history.log.shouter.AppTest
import notifications.reader.notifications.announcer.history.log.shouter.R
import notifications.reader.notifications.announcer.history.log.shouter.services.NotificationReaderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : AppTest() {
    @Test
    fun switchesToggleTheReaderAndSaveShake() {
        val screen = open<MainActivity>()
        // The reader state is read first because the switch flips whatever the state was, so the
        // test holds whether the reader starts on or off.
        val enabled = NotificationReaderService.isEnabled
        screen.click(R.id.reader)
        assertEquals(!enabled, NotificationReaderService.isEnabled)
        screen.click(R.id.shake)
        assertTrue(saved().getBoolean("shake", false))
    }

    @Test
    fun buttonsOpenScreensAndDialogs() {
        val screen = open<MainActivity>()
        screen.click(R.id.apps).opens(ApplicationsToReadActivity::class.java)
        screen.click(R.id.premium).opens(PurchaseActivity::class.java)
        screen.click(R.id.premiumBanner).opens(PurchaseActivity::class.java)
        screen.click(R.id.settings).opens(SettingsActivity::class.java)
        // Quiet hours and options open dialogs rather than screens, so the intent returned by
        // click is ignored.
        screen.click(R.id.quiet)
        assertTrue(ShadowDialog.getLatestDialog() is QuietHoursDialog)
        screen.click(R.id.options)
        assertTrue(ShadowDialog.getLatestDialog() is OptionsDialog)
    }

    @Test
    fun testNotificationIsPostedTwoSecondsLater() {
        val screen = open<MainActivity>()
        screen.click(R.id.test)
        // Waits 2.5 s of real time, which is half a second more than the two-second delay in the
        // test's name.
        Thread.sleep(2500)
        // Exactly one notification must have been posted, on TEST_CHANNEL and with the test title.
        val posted = shadowOf(screen.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("TEST_CHANNEL", posted.single().channelId)
        assertEquals("This is title", posted.single().extras.getString("android.title"))
    }
}
