/*
 * Robolectric tests for AdLoadHelper's retry timing and for the small ad callbacks. The main
 * looper's clock moves only when the test idles it, so each retry delay is checked to the
 * millisecond. They also check that loadInterstitial and InterUnityLoadListener share
 * interRetryCount, which a Unity success resets, and that listeners call back only on success.
 */
package ads

import android.os.Looper
import app.callback.Action
import com.unity3d.ads.UnityAds.UnityAdsInitializationError.INTERNAL_ERROR
import com.unity3d.ads.UnityAds.UnityAdsLoadError.NO_FILL
import java.time.Duration
import model.LoadedAd
import notifications.reader.notifications.announcer.history.log.shouter.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AdLoadHelperTest : AppTest() {
    private val looper = shadowOf(Looper.getMainLooper())
    private val helper = AdLoadHelper(RuntimeEnvironment.getApplication())

    /** Steps the clock across three retries [gap] ms apart, checking [count] just before and at each. */
    private fun assertRetries(gap: Long, count: () -> Int) {
        for (n in 1..3) {
            // The count starts at n, one result per attempt so far. One millisecond short of the
            // gap it must not change, and the last millisecond must add exactly one.
            looper.idleFor(Duration.ofMillis(gap - 1))
            assertEquals(n, count())
            looper.idleFor(Duration.ofMillis(1))
            assertEquals(n + 1, count())
        }
        // A minute more adds nothing: four results, the first attempt plus three retries.
        looper.idleFor(Duration.ofMinutes(1))
        assertEquals(4, count())
    }

    @Test
    fun interstitialTriesFourTimesThreeSecondsApartThenAUnitySuccessResetsTheSharedCount() {
        val results = mutableListOf<f4.a_2?>()
        helper.loadInterstitial("inter") { results += it }
        // Runs the first attempt, so one result exists before the clock moves.
        looper.idle()
        assertRetries(3000) { results.size }
        assertEquals(List(4) { null }, results)
        // The counter counts retries only, so four failed loads leave it at 3.
        assertEquals(3, helper.interRetryCount)
        var loaded = 0
        // A Unity success for the same placement clears the counter that loadInterstitial used.
        InterUnityLoadListener(helper, { loaded++ }, "inter").onUnityAdsAdLoaded("inter")
        assertEquals(0, helper.interRetryCount)
        assertEquals(1, loaded)
    }

    @Test
    fun rewardRetriesTwoSecondsApart() {
        val results = mutableListOf<n4.a_2?>()
        helper.loadReward("reward") { results += it }
        looper.idle()
        assertRetries(2000) { results.size }
        assertEquals(List(4) { null }, results)
    }

    @Test
    fun unityListenersRetryThreeSecondsApartOnTheirCountersAndCallBackOnlyOnSuccess() {
        var calls = 0
        InterUnityLoadListener(helper, { calls++ }, "inter").onUnityAdsFailedToLoad("inter", NO_FILL, "")
        RewardUnityLoadListener(helper, { calls++ }, "reward").onUnityAdsFailedToLoad("reward", NO_FILL, "")
        // The counter is 0 until the first retry fires, so one is added to match assertRetries'
        // starting count of 1.
        assertRetries(3000) { helper.interRetryCount + 1 }
        // The reward listener's separate counter reaches 3 over the same clock steps.
        assertEquals(3, helper.rewardRetryCount)
        assertEquals(0, calls)
        RewardUnityLoadListener(helper, { calls++ }, "reward").onUnityAdsAdLoaded("reward")
        assertEquals(0, helper.rewardRetryCount)
        assertEquals(1, calls)
    }

    @Test
    fun resultHandlerDropsNullAndListenersCallBackOnlyOnSuccess() {
        val seen = mutableListOf<Any?>()
        val host = object : ResultHandler, Action {
            override fun deliver(ad: LoadedAd) { seen += ad }
            override fun update(error: v3.j_2?) { seen += "update $error" }
            override fun run() { seen += "run" }
            override fun start() { seen += "start" }
        }
        val ad = LoadedAd {}
        // The null result adds nothing to seen. The expected list then follows the calls in order:
        // the ad, the Unity init failure as update null, its completion as start, the core init as
        // run, and LoadFailCallback's lambda receiving null.
        AdResultHandler(host)(null)
        AdResultHandler(host)(ad)
        UnityInitListener(host).onInitializationFailed(INTERNAL_ERROR, "")
        UnityInitListener(host).onInitializationComplete()
        AdCoreInitListener(host).onInitialized(adinit.AdInitEvent())
        LoadFailCallback { seen += it }.c(v3.j_2(3, "No fill."))
        assertEquals(listOf(ad, "update null", "start", "run", null), seen)
    }
}
