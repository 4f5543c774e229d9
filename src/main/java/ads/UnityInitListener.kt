/*
 * Starts the host once UnityAds initialization completes and logs the success at error level.
 */
package ads

import android.util.Log
import app.callback.Action
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityInitListener(
    private val host: Action
) : IUnityAdsInitializationListener {

    override fun onInitializationComplete() {
        // host.start() runs before the log call, so an exception in it skips the message.
        host.start()
        Log.e("DEMOADS", "DEMOADS Unity Initialized Successfully")
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        // Initialization failures are ignored.
    }
}
