/*
 * Builds an explicit intent for BleMonitoringService that carries the caller's action and any
 * extras. From API 26 it starts the service with startForegroundService; below that it uses
 * startService.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.cylenia.stellargauge.BleMonitoringService;

/** Starts the BLE monitoring service, as a foreground service from API 26. */
public final class MonitoringServiceCompanion {

    public static void startMonitoring(Context context, String action, Bundle extras) {
        Intent intent = new Intent(context, BleMonitoringService.class).setAction(action);
        // Null extras are skipped and leave the intent without extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
