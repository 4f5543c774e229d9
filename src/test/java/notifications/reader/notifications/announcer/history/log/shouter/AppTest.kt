package notifications.reader.notifications.announcer.history.log.shouter

import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Robolectric makes a new Application, which starts Koin, for every test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopKoinAfterTest() = stopKoin()
}
