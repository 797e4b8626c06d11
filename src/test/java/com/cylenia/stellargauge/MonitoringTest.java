/*
 * Tests the monitoring lifecycle under Robolectric. Restart broadcasts start BleMonitoringService,
 * which posts a foreground notification and registers one offloaded scan on ScanIntents'
 * PendingIntent until it is destroyed. Dismissing the notification keeps later starts from posting
 * it, and AppHelper starts the scan only while Bluetooth is available.
 */
package com.cylenia.stellargauge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.support.AppHelper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import scanning.ScanIntents;

@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bluetoothOn() {
        // Every test starts with the adapter enabled, since the scan start is refused while it is
        // off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void undismiss() {
        // dismissed is static and outlives a test, so it is reset to keep tests independent of
        // their order.
        BleMonitoringService.dismissed = false;
    }

    /**
     * Broadcasts, idles the main looper so receivers run, then returns the next started service or
     * null; a null action sends a bare intent with no package.
     */
    private Intent broadcast(String action) {
        app.sendBroadcast(action == null ? new Intent() : new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    private static List<ShadowBluetoothLeScanner.ScanParams> activeScans() {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans();
    }

    @Test
    public void restartActionsStartTheServiceWhichPostsItsNotificationAndScans() {
        String[] actions = {"android.intent.action.BOOT_COMPLETED", "android.intent.action.QUICKBOOT_POWERON",
                "android.intent.action.MY_PACKAGE_REPLACED", "android.intent.action.LOCKED_BOOT_COMPLETED",
                "com.cylenia.stellargauge.action.RESTART_MONITORING"};
        for (String action : actions) {
            Intent started = broadcast(action);
            assertEquals(action, BleMonitoringService.class.getName(), started.getComponent().getClassName());
        }
        // A null intent must start nothing; the OTHER broadcast's null result shows neither call
        // queued a start, and the next check confirms the queue is empty.
        new MonitoringRestartReceiver().onReceive(app, null);
        assertNull(broadcast("com.cylenia.stellargauge.action.OTHER"));
        assertNull(shadowOf(app).getNextStartedService());

        ServiceController<BleMonitoringService> service = Robolectric.buildService(BleMonitoringService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        // PendingIntents built from the same intent, request code and flags compare equal, so the
        // scan uses ScanIntents' one.
        assertEquals(ScanIntents.pendingIntent(app), activeScans().get(0).pendingIntent());
        service.destroy();
        assertTrue(activeScans().isEmpty());
    }

    @Test
    public void dismissingTheNotificationStopsItBeingPosted() throws Exception {
        ServiceController<BleMonitoringService> service = Robolectric.buildService(BleMonitoringService.class).create().startCommand(0, 1);
        // The delete intent is what the system fires when the user dismisses the notification;
        // idling lets its target run.
        shadowOf(service.get()).getLastForegroundNotification().deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BleMonitoringService.dismissed);
        BleMonitoringService restarted = Robolectric.buildService(BleMonitoringService.class).create().startCommand(0, 2).get();
        // A fresh instance started while dismissed posts no notification.
        assertNull(shadowOf(restarted).getLastForegroundNotification());
    }

    @Test
    public void offloadedScanNeedsBluetoothOnAndUsesTheOnePendingIntent() {
        PendingIntent pendingIntent = ScanIntents.pendingIntent(app);
        assertTrue(AppHelper.startOffloadedScan(app));
        // A second start also returns true yet leaves one active scan.
        assertTrue(AppHelper.startOffloadedScan(app));
        assertEquals(1, activeScans().size());
        ShadowBluetoothLeScanner.ScanParams scan = activeScans().get(0);
        assertEquals(pendingIntent, scan.pendingIntent());
        List<ScanFilter> filters = scan.scanFilters();
        // Filter 0 matches the service UUID, filter 1 the manufacturer ID 65535 that the receiver
        // accepts.
        assertEquals("0000ff01-0000-1000-8000-00805f9b34fb", filters.get(0).getServiceUuid().toString());
        assertEquals(65535, filters.get(1).getManufacturerId());
        AppHelper.stopOffloadedScan(app);
        assertTrue(activeScans().isEmpty());

        // Both later starts return false, first with the adapter off, then with no Bluetooth
        // system service at all; stopping afterwards must not throw.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertFalse(AppHelper.startOffloadedScan(app));
        shadowOf(app).removeSystemService(Context.BLUETOOTH_SERVICE);
        assertFalse(AppHelper.startOffloadedScan(app));
        AppHelper.stopOffloadedScan(app);
    }
}
