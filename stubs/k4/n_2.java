// Stand-in for the Kotlin runtime's empty list.
package k4;

import java.util.Collections;
import java.util.List;

public final class n_2 {
    public static final List t = Collections.emptyList();
}
