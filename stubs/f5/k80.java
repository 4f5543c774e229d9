// Stand-in for the mobile ads SDK's background executor.
package f5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k80 {
    public static final Executor b = Executors.newCachedThreadPool();
}
