// Stand-in for WorkManager's OneTimeWorkRequest: an id, the spec and the tags.
package V0;

import e1.q_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class z_2 {
    public final UUID id = UUID.randomUUID();
    public final q_2 spec;
    public final Set<String> tags;

    public z_2(q_2 spec, Set<String> tags) {
        this.spec = spec;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }
}
