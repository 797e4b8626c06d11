package scanning;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cylenia.stellargauge.ScanResultReceiver;

/** The one broadcast PendingIntent through which the controller delivers scan results. */
public final class ScanIntents {

    public static PendingIntent pendingIntent(Context context) {
        Intent intent = new Intent(context, ScanResultReceiver.class);
        // Mutable, since the system adds the results to the intent when it sends it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }
}
