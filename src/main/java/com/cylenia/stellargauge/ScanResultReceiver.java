/*
 * Handles offloaded BLE scan results that the controller delivers as a broadcast. It keeps only
 * adverts whose manufacturer data for ID 65535 is at least 20 bytes long. It stores at most one
 * advert per device address every 20 seconds, using timestamps in SharedPreferences. Each kept
 * advert is written as a JSON file in the capture directory, using a temp file and then a rename.
 * When anything was written, it trims old captures and enqueues the Dart backgroundBLEScan task
 * through the workmanager plugin's BackgroundWorker.
 */
package com.cylenia.stellargauge;

import C4.j_2;

import E.G;

import V0.i_2;
import V0.y_2;
import V0.z_2;

import W0.u_2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import e1.q_2;

import g4.t_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import support.JsonCaptureFilter;
import support.ScanReceiverCompanion;

public final class ScanResultReceiver extends BroadcastReceiver {

    /**
     * Subdirectory of the app's files directory where capture files are written.
     */
    public static final String CAPTURE_DIR = "offloaded_adverts";

    private static final String PREFS = "offloaded_scan";

    private static final String TAG = "OffloadedScan";
    /**
     * Manufacturer ID whose data marks a sensor advert; 65535 is the largest 16-bit value.
     */
    private static final int SENSOR_COMPANY_ID = 65535;

    /**
     * Adverts whose manufacturer data is shorter than this many bytes are skipped.
     */
    private static final int MIN_MSD_LEN = 20;
    /**
     * Minimum gap per device between stored captures, in milliseconds (20 seconds).
     */
    private static final long MIN_STORE_GAP_MS = 20000;

    /**
     * Number of capture files that trimCaptures keeps.
     */
    private static final int MAX_FILES = 200;
    public static final ScanReceiverCompanion Companion = new ScanReceiverCompanion();

    /**
     * True only for finished captures; the .tmp name used while writing does not match.
     */
    public static boolean isJsonCapture(File file) {
        return hasJsonSuffix(file);
    }

    // Deletes surplus captures so that at most 200 remain.
    private final void trimCaptures(File dir) {
        try {
            File[] files = dir.listFiles(new JsonCaptureFilter());
            // Nothing is deleted while 200 or fewer files exist; listFiles returns null when the
            // directory is missing or unreadable.
            if (files != null && files.length > MAX_FILES) {
                File[] sorted = Arrays.copyOf(files, files.length);
                if (sorted.length > 1) {
                    // The comparator decides which files sort first, and those are the ones
                    // deleted.
                    Arrays.sort(sorted, new e2.d_2(3));
                }
                // Deletes the first (count − 200) files in sorted order: with 230 files, the first
                // 30 go. The results of delete are ignored.
                for (File file : CollectionsKt.take(ArraysKt.asList(sorted), files.length - MAX_FILES)) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // A failed trim is only logged, so it never blocks the wake-up below.
            Log.w(TAG, "capture trim failed: " + e.getMessage());
        }
    }

    private static final boolean hasJsonSuffix(File file) {
        return file.getName().endsWith(".json");
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // An error code above zero means the offloaded scan failed; −1 stands for a missing
            // intent or a missing extra.
            int errorCode = intent != null ? intent.getIntExtra("android.bluetooth.le.extra.ERROR_CODE", -1) : -1;
            if (errorCode > 0) {
                Log.w(TAG, "offloaded scan reported error " + errorCode);
                return;
            }
            List results;
            // A null intent or a missing list becomes an empty list, which ends the call.
            if (intent == null || (results = intent.getParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT")) == null) {
                results = CollectionsKt.emptyList();
            }
            if (results.isEmpty()) {
                return;
            }
            // One timestamp serves the whole batch, both as the throttle reference and as part of
            // every file name.
            long now = System.currentTimeMillis();
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            File captureDir = new File(context.getFilesDir(), CAPTURE_DIR);
            int written = 0;
            int idx = 0;
            for (Object item : results) {
                // Skipped results still advance position, so file names within one batch stay
                // distinct.
                int position = idx++;
                ScanResult result = (ScanResult) item;
                ScanRecord record = result.getScanRecord();
                byte[] msd = record != null ? record.getManufacturerSpecificData(SENSOR_COMPANY_ID) : null;
                BluetoothDevice device;
                if (msd == null || msd.length < MIN_MSD_LEN || (device = result.getDevice()) == null) {
                    continue;
                }
                String address = device.getAddress();
                if (address == null) {
                    continue;
                }
                String key = "last_store_" + j_2.N(address, ':');
                // At most one capture per device within the minimum store gap.
                if (now - prefs.getLong(key, 0L) < MIN_STORE_GAP_MS) {
                    // Example: a capture stored at 1000 ms with now at 15000 ms gives 14000 <
                    // 20000, so the advert is skipped. A missing key reads as 0 and passes.
                    continue;
                }
                // NO_WRAP, so the value has no line breaks.
                JSONObject capture = new JSONObject().put("address", address).put("rssi", result.getRssi()).put("ts", now).put("msd", Base64.encodeToString(msd, Base64.NO_WRAP));
                String deviceName = record.getDeviceName();
                if (deviceName == null) {
                    deviceName = "";
                }
                // isConnectable exists only from API 26, so older releases always record false.
                capture.put("name", deviceName).put("connectable", Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && result.isConnectable());
                try {
                    if (!captureDir.isDirectory()) {
                        // The result of mkdirs is not checked; if the directory cannot be made,
                        // opening the stream throws and the catch below handles it.
                        captureDir.mkdirs();
                    }
                    // Written under a .tmp name first, so anything looking for .json files never
                    // sees half-written JSON.
                    File tmpFile = new File(captureDir, now + "_" + position + ".tmp");
                    String jsonText = capture.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonText, "toString(...)");
                    FileOutputStream stream = new FileOutputStream(tmpFile);
                    try {
                        FilesKt.writeTextImpl(stream, jsonText, Charsets.UTF_8);
                    } catch (Throwable th) {
                        // Closes the stream while keeping the original exception, then rethrows it
                        // to the per-result catch.
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    // If the rename fails, the temp file is deleted.
                    if (!tmpFile.renameTo(new File(captureDir, now + "_" + position + ".json"))) {
                        tmpFile.delete();
                    }
                    // commit stores the timestamp synchronously; an exception earlier in the try
                    // skips it, so that device can be stored again in the next batch.
                    prefs.edit().putLong(key, now).commit();
                    written++;
                } catch (Exception e) {
                    Log.w(TAG, "capture write failed: " + e.getMessage());
                }
            }
            // No wake-up unless this batch stored at least one capture.
            if (written == 0) {
                return;
            }
            trimCaptures(captureDir);
            Log.i(TAG, "stored " + written + " sensor advert(s) from the controller → waking Dart");
            Context appCtx = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");
            try {
                LinkedHashMap inputs = new LinkedHashMap();
                // Names the Dart task for the plugin's BackgroundWorker, plus a marker telling the
                // task where the data came from.
                inputs.put("dev.fluttercommunity.workmanager.DART_TASK", "backgroundBLEScan");
                inputs.put("payload_source", "offloaded");
                i_2 data = new i_2(inputs);
                E2.b_2.z(data);
                G builder = new y_2(BackgroundWorker.class);
                ((q_2) builder.c).e = data;
                G tagged = builder.b("offloaded_scan_trigger");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    t_2.k(1, "policy");
                    q_2 spec = (q_2) tagged.c;
                    spec.q = true;
                    spec.r = 1;
                }
                z_2 request = (z_2) ((y_2) tagged).d();
                // Enqueued under the same name used as the request's tag.
                u_2.S(appCtx).e("offloaded_scan_trigger", 4, request);
                Log.i(TAG, "enqueued Dart backgroundBLEScan (source=offloaded)");
            } catch (Exception e) {
                Log.w(TAG, "failed to enqueue Dart scan: " + e.getMessage());
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable from the body unchanged, whether it is checked or unchecked.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the method
        // never returns a value.
        throw (T) thrown;
    }
}
