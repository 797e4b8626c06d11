/*
 * Drives AppSetApiClient.getAppSetIdTask through Robolectric. request installs a Play services
 * package in the shadow package manager and binds an AppSetService to the start action, then idles
 * the main looper. The tests check the three outcomes: an id with scope 1, a failure status
 * carried into a StatusException, and status 17 when Play services is not installed.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import appsetapi.AppSetIdInfo;
import gmsapi.StatusException;
import gmscore.Availability;
import gmshost.AppSetService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class AppSetApiClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays Play services: installed at the version asked for, its app set service bound by the start action. */
    public static PendingTask request(Application app, AppSetService service) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(212800000);
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Binding the start action, scoped to the Play services package, gives the client this
        // AppSetService when it binds.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.appset.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AppSetService"), service);
        PendingTask task = new AppSetApiClient(app, new Availability()).getAppSetIdTask();
        // Idling the main looper runs the bind and the service call, so the task is already
        // settled when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void readsTheIdFromTheService() {
        AppSetService service = new AppSetService(0);
        AppSetIdInfo info = (AppSetIdInfo) request(app, service).getResult();
        assertEquals(service.id, info.id);
        // The client reports scope 1 along with the id the service holds.
        assertEquals(1, info.scope);
    }

    @Test
    public void failureStatusFailsTheTask() {
        // A service built with status 8 fails the task with a StatusException carrying that same
        // code.
        assertEquals(8, ((StatusException) request(app, new AppSetService(8)).getException()).status.code);
    }

    @Test
    public void failsAtOnceWithoutPlayServices() {
        PendingTask task = new AppSetApiClient(app, new Availability()).getAppSetIdTask();
        // Without the package installed, the task has failed with code 17 by the time it is
        // returned, with no looper idling needed.
        assertEquals(17, ((StatusException) task.getException()).status.code);
    }
}
