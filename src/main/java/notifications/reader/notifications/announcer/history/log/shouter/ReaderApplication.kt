package notifications.reader.notifications.announcer.history.log.shouter

import android.app.Application
import gate.ActionGate
import gate.AdGate
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class ReaderApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The gate is made once, as the app starts, so its ads load before the first gated step.
        startKoin {
            androidContext(this@ReaderApplication)
            modules(module { single<ActionGate>(createdAtStart = true) { AdGate(androidApplication()) } })
        }
    }
}
