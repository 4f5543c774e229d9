/*
 * Loads two kinds of result through callbacks and retries failed loads after a delay on a
 * main-thread coroutine scope. Each kind has its own retry counter. The Unity load listeners read
 * and increment the same counters, so both paths share one budget of three retries. A success
 * resets the counter to zero. After three retries, further failures only report null until some
 * success resets it.
 */
package ads

import android.app.Application
import c4.p_2
import f5.eq
import f5.i60
import f5.k80
import f5.or
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import w4.m

class AdLoadHelper(val app: Application) {
    var interRetryCount = 0
    var rewardRetryCount = 0
    /**
     * Uses the Main dispatcher, so delayed retries start on the main thread.
     */
    var scope = CoroutineScope(Dispatchers.Main + Job())

    fun loadInterstitial(adUnit: String, interResult: (f4.a_2?) -> Unit) {
        f4.a_2.a(
            app,
            adUnit,
            v3.e_2(v3.e_2.a_2()),
            object : f4.b_2() {
                override fun f(error: v3.j_2) {
                    interResult(null)
                    scope.launch {
                        delay(3000)
                        // The counter starts at 0, so failures retry at counts 0, 1 and 2, which
                        // gives at most four attempts. Each failure reports null before its retry.
                        if (interRetryCount >= 3) return@launch
                        interRetryCount++
                        loadInterstitial(adUnit, interResult)
                    }
                }

                override fun g(ad: f4.a_2) {
                    interRetryCount = 0
                    interResult(ad)
                }
            }
        )
    }

    fun loadReward(adUnit: String, rewardResult: (n4.a_2?) -> Unit) {
        val request = v3.e_2(v3.e_2.a_2())
        val loadCallback = object : n4.b_2() {
            override fun f(error: v3.j_2) {
                rewardResult(null)
                scope.launch {
                    // This path waits two seconds between attempts, while the interstitial and
                    // Unity paths wait three.
                    delay(2000)
                    if (rewardRetryCount >= 3) return@launch
                    rewardRetryCount++
                    loadReward(adUnit, rewardResult)
                }
            }

            override fun g(ad: n4.a_2) {
                rewardRetryCount = 0
                rewardResult(ad)
            }
        }
        m.i(app, "Context cannot be null.")
        m.d("#008 Must be called on the main UI thread.")
        eq.c(app)
        // The load goes to k80.b's executor only when both flags are true. Otherwise i60 is called
        // directly on the calling thread.
        if (or.i.e() as Boolean) {
            if (p_2.d.c.a(eq.I7) as Boolean) {
                k80.b.execute(n4.c_2(app, adUnit, request, loadCallback))
                return
            }
        }
        i60(app, adUnit).a(request.a, loadCallback)
    }
}
