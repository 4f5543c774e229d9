/*
 * Handles UnityAds load results using the helper's interRetryCount. A successful load zeroes the
 * count and runs the callback. A failure waits three seconds and, if fewer than three retries have
 * been used, increments the count and reloads the same ad unit with a new listener.
 */
package ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterUnityLoadListener(
    private val helper: AdLoadHelper,
    private val callback: () -> Unit,
    private val adUnit: String
) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String) {
        helper.interRetryCount = 0
        callback()
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        helper.scope.launch {
            delay(3000)
            if (helper.interRetryCount >= 3) return@launch
            helper.interRetryCount++
            UnityAds.load(adUnit, InterUnityLoadListener(helper, callback, adUnit))
        }
    }
}
