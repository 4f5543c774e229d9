/*
 * Checks the retry policy by feeding it response codes and reading back its failure count, whether
 * a retry is allowed and when the next retry may happen. Each delay is measured from a clock
 * reading taken just before the response is recorded, so the expected ranges leave a couple of
 * milliseconds of slack. The last test checks the first loaded service provider and the names
 * given to response codes.
 */
package app.retry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryTest {
    private val backoff = RetryBackoff()

    /**
     * The clock is read before recordResponse, so the result also includes the milliseconds the
     * call itself took.
     */
    private fun delayAfter(code: Int): Long {
        val before = System.currentTimeMillis()
        backoff.recordResponse(code)
        return backoff.nextRetryTime - before
    }

    @Test
    fun successCodesResetTheFailures() {
        for (code in listOf(200, 299, 401, 404)) {
            backoff.recordResponse(500)
            backoff.recordResponse(code)
            assertEquals(0, backoff.failureCount)
            assertTrue(backoff.isRetryAllowed)
        }
    }

    @Test
    fun throttlingAndServerErrorsBackOffExponentiallyWithJitterUpToHalfAnHour() {
        // The lower bound doubles from 2 to 4 ms on the second failure, and each range is 1000 ms
        // wide to leave room for jitter.
        assertTrue(delayAfter(429) in 2L..1002L)
        assertTrue(delayAfter(503) in 4L..1004L)
        assertFalse(backoff.isRetryAllowed)
        // Moving the retry time one millisecond into the past is enough to allow a retry again.
        backoff.nextRetryTime = System.currentTimeMillis() - 1
        assertTrue(backoff.isRetryAllowed)
        // After 30 more failures the delay stops growing and stays at the cap, within 2 ms.
        repeat(30) { backoff.recordResponse(500) }
        assertTrue(delayAfter(599) in RetryBackoff.MAX_BACKOFF_MILLIS..RetryBackoff.MAX_BACKOFF_MILLIS + 2)
    }

    @Test
    fun otherFailuresWaitADay() {
        // Each of these codes counts as one failure, so three of them bring the count to 3.
        for (code in listOf(400, 302, 600)) {
            assertTrue(delayAfter(code) in RetryBackoff.FALLBACK_DELAY_MILLIS..RetryBackoff.FALLBACK_DELAY_MILLIS + 2)
        }
        assertEquals(3, backoff.failureCount)
    }

    @Test
    fun providersAndResponseCodeNames() {
        assertEquals("kotlinx.coroutines.android.AndroidDispatcherFactory", ServiceProviders.loadProviders().next()!!.javaClass.name)
        // Code 0 has no name and comes back as the text "null", not as a null reference.
        assertEquals(listOf("OK", "BAD_CONFIG", "null"), listOf(1, 2, 0).map(ServiceProviders::responseCodeName))
    }
}
