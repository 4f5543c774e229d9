/*
 * Checks the order in which the ad gate shows a delivered ad and runs the blocks it is given, with
 * premium turned on and then off. The expected log proves that the premium call runs its block
 * without showing the ad. It also proves the ad is shown once, before the last block runs, and
 * that the last call shows nothing more.
 */
package gate

import android.preference.PreferenceManager
import ads.AdResultHandler
import app.startup.preScreenCheck
import kotlinx.coroutines.runBlocking
import model.LoadedAd
import notifications.reader.notifications.announcer.history.log.shouter.AppTest
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity
import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AdGateTest : AppTest() {
    @Test
    fun proceedShowsADeliveredAdOnceThenRunsTheBlockButNotForPremium() = runBlocking {
        val activity = Robolectric.buildActivity(PreScreenActivity::class.java).get()
        // The gate is taken from Koin and cast, because the test needs the concrete AdGate.
        val gate = GlobalContext.get().get<ActionGate>() as AdGate
        val log = mutableListOf<String>()
        // Hands the gate a loaded ad whose show action writes "shown" to the log.
        AdResultHandler(gate)(LoadedAd { log += "shown" })
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // commit writes the flag at once, before proceed and preScreenCheck read it.
        prefs.edit().putBoolean("premium", true).commit()
        gate.proceed(activity) { log += "premium" }
        prefs.edit().putBoolean("premium", false).commit()
        preScreenCheck(activity)
        // preScreenCheck must end by starting the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        gate.proceed(activity) { log += "no ad" }
        assertEquals(listOf("premium", "shown", "no ad"), log)
    }
}
