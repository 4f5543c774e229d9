package gate

import adinit.AdInit
import ads.AdCoreInitListener
import ads.AdLoadHelper
import ads.AdResultHandler
import ads.InterUnityLoadListener
import ads.ResultHandler
import ads.UnityInitListener
import android.app.Activity
import android.app.Application
import android.preference.PreferenceManager
import app.callback.Action
import com.unity3d.ads.UnityAds
import model.LoadedAd

/**
 * The one ad gate: starts both ad SDKs, keeps the interstitial that loads, and shows it before a
 * gated step unless the user is premium.
 */
class AdGate(app: Application) : ActionGate, Action, ResultHandler {
    private val helper = AdLoadHelper(app)
    private var ad: LoadedAd? = null
    var error: v3.j_2? = null

    init {
        AdInit.initialize(app, AdCoreInitListener(this))
        UnityAds.initialize(app, UNITY_GAME_ID, true, UnityInitListener(this))
    }

    override fun run() = helper.loadInterstitial(INTERSTITIAL_UNIT, AdResultHandler(this))

    override fun start() = UnityAds.load(UNITY_PLACEMENT, InterUnityLoadListener(helper, {}, UNITY_PLACEMENT))

    override fun deliver(ad: LoadedAd) {
        this.ad = ad
    }

    override fun update(error: v3.j_2?) {
        this.error = error
    }

    override suspend fun proceed(activity: Activity, block: () -> Unit) {
        val loaded = ad
        // A premium user or a missing ad goes straight on; a shown ad is used up.
        if (loaded != null && !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("premium", false)) {
            ad = null
            loaded.show(activity)
        }
        block()
    }

    companion object {
        const val INTERSTITIAL_UNIT = "ca-app-pub-3940256099942544/1033173712"
        const val UNITY_GAME_ID = "14851"
        const val UNITY_PLACEMENT = "Interstitial_Android"
    }
}
