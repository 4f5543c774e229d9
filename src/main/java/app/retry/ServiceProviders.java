/*
 * Supplies a fixed list of coroutine main-dispatcher factories and maps numeric response codes to
 * names.
 */
package app.retry;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceProviders {
    /**
     * Returns an iterator over the built-in service providers.
     */
    public static Iterator loadProviders() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable t) {
            // Any failure while building the list is rethrown as ServiceConfigurationError,
            // keeping the original cause.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static String responseCodeName(int value) {
        switch (value) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            default:
                // Unknown codes give the four-letter string "null", not a null reference.
                return "null";
        }
    }
}
