/*
 * Tracks consecutive failed responses and the earliest time a retry is allowed, reading the time
 * from a shared Clock. recordResponse updates the failure count and the next retry time under the
 * instance lock, and isRetryAllowed compares the clock with that time.
 */
package app.retry;

import time.Clock;

import java.util.concurrent.TimeUnit;

public class RetryBackoff {
    /**
     * Clock time in milliseconds after which isRetryAllowed returns true; it only matters while
     * failureCount is above zero.
     */
    public long nextRetryTime;
    public int failureCount;
    public final Clock clock;

    public static final long FALLBACK_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public RetryBackoff() {
        this.clock = Clock.getInstance();
    }

    public synchronized boolean isRetryAllowed() {
        synchronized (this) {
            return failureCount == 0 || clock.currentTimeMillis() > nextRetryTime;
        }
    }

    public void recordResponse(int responseCode) {
        // 2xx, 401 and 404 reset the failure count
        boolean isSuccess =
                (responseCode >= 200 && responseCode < 300)
                || responseCode == 401 || responseCode == 404;

        synchronized (this) {
            if (isSuccess) {
                synchronized (this) {
                    this.failureCount = 0;
                    return;
                }
            }

            this.failureCount++;
            long delay;
            synchronized (this) {
                // only 429 and 5xx responses use the exponential backoff
                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                    delay = FALLBACK_DELAY_MILLIS;
                } else {
                    // The delay is 2^failureCount plus up to 999 ms of jitter, capped at 30
                    // minutes; for example, a third failure gives 8 plus jitter, so between 8 and
                    // 1007 ms.
                    double raw = Math.pow(2, failureCount);

                    long jitter = (long) (Math.random() * 1000);

                    long exponential = (long) (raw + jitter);
                    delay = Math.min(exponential, MAX_BACKOFF_MILLIS);
                }
            }

            this.nextRetryTime = clock.currentTimeMillis() + delay;
        }
    }
}
