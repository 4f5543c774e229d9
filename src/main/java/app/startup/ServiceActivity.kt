package app.startup

import e.e_2
import gate.ActionGate
import org.koin.android.ext.android.get

open class ServiceActivity : e_2() {
    /**
     * Resolved from Koin once, on first use, under a lock.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ActionGate>()
    }

    val service: ActionGate by serviceLazy

    init {
        androidx.activity.m.e(this)
    }
}
