/*
 * Restarts BLE monitoring after boot, after the app package is replaced, or on the app's own
 * restart action, and marks the monitoring notification as dismissed when the user swipes it away.
 * An intent with no action is ignored.
 */
package com.cylenia.stellargauge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import support.MonitoringServiceCompanion;

public final class MonitoringRestartReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        // LOCKED_BOOT_COMPLETED arrives before the user first unlocks the device, so monitoring
        // can start that early.
        if (action.equals("android.intent.action.BOOT_COMPLETED") || action.equals("android.intent.action.QUICKBOOT_POWERON") || action.equals("android.intent.action.MY_PACKAGE_REPLACED") || action.equals("android.intent.action.LOCKED_BOOT_COMPLETED") || action.equals("com.cylenia.stellargauge.action.RESTART_MONITORING")) {
            MonitoringServiceCompanion.startMonitoring(context, null, null);
        } else if (action.equals("com.cylenia.stellargauge.action.MONITORING_NOTIFICATION_DISMISSED")) {
            // This is a static field, so it lasts only while this process lives and is not
            // persisted.
            BleMonitoringService.dismissed = true;
            Log.i("BleMonitoringService", "notification dismissed by the user; not re-posting while this service lives");
        }
    }
}
