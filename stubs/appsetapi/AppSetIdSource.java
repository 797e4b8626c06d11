// Stand-in for the app set SDK's AppSetIdClient interface.
package appsetapi;

import tasks.PendingTask;

public interface AppSetIdSource {
    PendingTask getAppSetIdTask();
}
