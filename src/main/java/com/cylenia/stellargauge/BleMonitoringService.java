/*
 * Keeps the offloaded BLE scan running while the service lives. Each start command calls
 * AppHelper.startOffloadedScan and, unless the shared static dismissed flag is set, promotes the
 * service to the foreground with the monitoring notification. onDestroy stops the scan. Swiping
 * the notification away sends its delete intent to MonitoringRestartReceiver.
 */
package com.cylenia.stellargauge;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.support.AppHelper;

/**
 * The foreground monitoring service: while it lives, the offloaded BLE scan runs and the
 * monitoring notification shows, unless the user has dismissed it.
 */
public final class BleMonitoringService extends Service {
    public static final String CHANNEL_ID = "ble_monitoring";
    public static final int NOTIFICATION_ID = 1;
    public static final String ACTION_DISMISSED = "com.cylenia.stellargauge.action.MONITORING_NOTIFICATION_DISMISSED";

    /** Set by MonitoringRestartReceiver when the user dismisses the notification. */
    public static boolean dismissed;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When dismissed is true, startForeground is skipped and no notification is posted, but
        // the scan below still starts.
        if (!dismissed) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        AppHelper.startOffloadedScan(this);
        // START_STICKY makes the system recreate the service after it is killed and call this
        // method again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    private Notification buildNotification() {
        Intent dismissIntent = new Intent(ACTION_DISMISSED).setClass(this, MonitoringRestartReceiver.class);
        // The broadcast is immutable with request code 1, because the system fills nothing into
        // it. The scan-result intent, by contrast, must be mutable.
        PendingIntent onDelete = PendingIntent.getBroadcast(this, 1, dismissIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        // Notification channels exist only from API 26 (O). Creating a channel with an ID that
        // already exists does not add a second one, so this runs on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "BLE monitoring", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle("Monitoring sensors")
                .setContentText("Listening for sensor adverts over Bluetooth")
                .setDeleteIntent(onDelete)
                .build();
    }

    @Override
    public void onDestroy() {
        // The scan is stopped before the base class tears the service down.
        AppHelper.stopOffloadedScan(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only; it refuses binding by returning null.
        return null;
    }
}
