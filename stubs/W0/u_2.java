// Stand-in for WorkManager's WorkManagerImpl: one instance per application, unique work kept in
// memory by name instead of being scheduled.
package W0;

import V0.z_2;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {
    /** ExistingWorkPolicy KEEP, 1-based. */
    public static final int KEEP = 2;
    private static u_2 instance;

    public final Context context;
    public final Map<String, z_2> uniqueWork = new LinkedHashMap<>();

    private u_2(Context context) {
        this.context = context;
    }

    public static synchronized u_2 S(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new u_2(app);
        }
        return instance;
    }

    public synchronized void e(String uniqueName, int policy, z_2 request) {
        if (policy == KEEP && uniqueWork.containsKey(uniqueName)) {
            return;
        }
        uniqueWork.put(uniqueName, request);
    }
}
