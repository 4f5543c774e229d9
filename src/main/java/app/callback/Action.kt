/*
 * Two load triggers: in AdGate, run loads the interstitial and start loads the Unity ad.
 */
package app.callback

interface Action {
    fun run()

    fun start()
}
