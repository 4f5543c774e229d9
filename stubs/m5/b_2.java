// Stand-in for the Play billing client: the empty list it reports with a failed query.
package m5;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List z = Collections.emptyList();
}
