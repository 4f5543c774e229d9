/*
 * Base activity that gives subclasses an ActionGate from Koin, resolved once, under a lock, on the
 * first access of service.
 */
package app.startup

import androidx.lifecycle.lifecycleScope
import gate.ActionGate
import org.koin.android.ext.android.get
import ui.ActivityOwner

open class ServiceActivity : ActivityOwner() {
    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ActionGate>()
    }

    val service: ActionGate by serviceLazy

    init {
        lifecycleScope
    }
}
