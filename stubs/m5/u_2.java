// Stand-in for the Play billing client: an unmodifiable copy of a list.
package m5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class u_2 {
    public static <E> List<E> q(Collection<? extends E> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
