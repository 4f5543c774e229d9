/*
 * Does the same as the interstitial listener, but uses the helper's rewardRetryCount. Success
 * zeroes the count and runs the callback. A failure waits three seconds and then reloads through
 * UnityAds with a new listener, unless three retries are already used.
 */
package ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardUnityLoadListener(
    private val helper: AdLoadHelper,
    private val callback: () -> Unit,
    private val adUnit: String
) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String) {
        helper.rewardRetryCount = 0
        callback()
    }

    override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
        helper.scope.launch {
            delay(3000)
            if (helper.rewardRetryCount>=3) return@launch
            helper.rewardRetryCount++
            UnityAds.load(adUnit, RewardUnityLoadListener(helper, callback, adUnit))
        }
    }
}
