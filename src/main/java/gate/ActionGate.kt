/*
 * Gate around a user step; AdGate's proceed may show an ad before running block.
 */
package gate

import android.app.Activity

interface ActionGate {
    suspend fun proceed(activity: Activity, block: () -> Unit)
}
