/*
 * Helpers shared by the screen tests in this package, followed by tests of the pre-screen and the
 * onboarding steps. open builds an activity through setup, click performs a click and returns the
 * intent it started, and opens asserts which screen an intent targets. The tests check where each
 * button leads and which flags the onboarding steps save.
 */
package notifications.reader.notifications.announcer.history.log.shouter.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import app.billing.BillingEvent
import app.billing.BillingListener
import notifications.reader.notifications.announcer.history.log.shouter.AppTest
import notifications.reader.notifications.announcer.history.log.shouter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * setup runs the activity through creation and resume, so any screen it starts at launch has
 * already been recorded.
 */
inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

fun saved() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Clicks the view and returns the intent the screen started, if any. */
fun Activity.click(id: Int): Intent? {
    findViewById<View>(id).performClick()
    idle()
    // Reading the next started activity takes it off the shadow's queue, so each call sees only
    // the intents started since the previous call, or null if there are none.
    return shadowOf(this).nextStartedActivity
}

/**
 * A null intent, or an intent with no component, fails because its class name is null.
 */
fun Intent?.opens(screen: Class<*>) = assertEquals(screen.name, this?.component?.className)

class PreScreenActivityTest : AppTest() {
    @Test
    fun opensOnBoardingUntilItsLastStepIsReached() {
        // A fresh install leads to step 1. Once step 4 has been opened, the pre-screen starts
        // nothing at launch.
        shadowOf(open<PreScreenActivity>()).nextStartedActivity.opens(OnBoard1Activity::class.java)
        open<OnBoard4Activity>()
        assertNull(shadowOf(open<PreScreenActivity>()).nextStartedActivity)
    }

    @Test
    fun buttonsOpenTheirScreens() {
        // With the onboarded flag set, the pre-screen stays open, so its buttons can be clicked.
        saved().edit().putBoolean("onboarded", true).apply()
        val screen = open<PreScreenActivity>()
        screen.click(R.id.start).opens(MainActivity::class.java)
        screen.click(R.id.history).opens(NotificationsHistoryActivity::class.java)
        screen.click(R.id.premium).opens(PurchaseActivity::class.java)
        // The developer button sends an implicit VIEW intent to a store page instead of opening a
        // screen.
        val page = screen.click(R.id.developer)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://play.google.com/store/apps/developer?id=Example", page.dataString)
    }
}

class OnBoardingTest : AppTest() {
    @Test
    fun firstStepAsksForNotificationAccess() {
        val screen = open<OnBoard1Activity>()
        // The access button opens the notification-listener settings by action, and Next moves on
        // to step 3.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", screen.click(R.id.access)!!.action)
        screen.click(R.id.next).opens(OnBoard3Activity::class.java)
    }

    @Test
    fun switchesAreSavedAndContinueAsksFirst() {
        val screen = open<OnBoard3Activity>()
        val keys = mapOf(R.id.readAppName to "readAppName", R.id.readContent to "readContent", R.id.readSubText to "readSubText")
        // Each switch saves true under its own key; the key is passed as the assertion message, so
        // a failure names it.
        keys.forEach { (id, key) -> screen.click(id); assertTrue(key, saved().getBoolean(key, false)) }
        // Next only opens a dialog at first; step 4 is started after OK is pressed in it.
        assertNull(screen.click(R.id.next))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        shadowOf(screen).nextStartedActivity.opens(OnBoard4Activity::class.java)
    }

    @Test
    fun lastStepBuysOrGoesToMain() {
        val screen = open<OnBoard4Activity>()
        val events = mutableListOf<BillingEvent>()
        // The listener records billing events, so the test can see that Premium reports
        // PURCHASE_FAILED and starts no screen.
        screen.billing.listeners.add(BillingListener { event, _, _ -> events += event })
        assertNull(screen.click(R.id.premium))
        assertTrue(events.contains(BillingEvent.PURCHASE_FAILED))
        // Next opens the main screen and also finishes this last step.
        screen.click(R.id.next).opens(MainActivity::class.java)
        assertTrue(screen.isFinishing)
    }
}
