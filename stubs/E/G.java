// Stand-in for WorkManager's WorkRequest.Builder: the spec under construction and its tags.
package E;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class G {
    /** The WorkSpec, typed loosely as in the shipped builder. */
    public Object c;
    public final Set<String> tags = new LinkedHashSet<>();

    public final G b(String tag) {
        tags.add(tag);
        return this;
    }

    public abstract Object d();
}
