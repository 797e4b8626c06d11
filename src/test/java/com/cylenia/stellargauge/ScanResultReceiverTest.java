/*
 * Tests ScanResultReceiver fed through the app's scan PendingIntent. It checks which adverts in a
 * batch become JSON capture files and what those files hold. It also checks the per-address
 * timestamp in the offloaded_scan preferences that skips a repeat within 20 s and the unique work
 * enqueued to run the Dart task. Error intents, empty batches and the 200-file limit are covered
 * too.
 */
package com.cylenia.stellargauge;

import static com.cylenia.stellargauge.Adverts.advert;
import static com.cylenia.stellargauge.Adverts.deliver;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import V0.z_2;
import W0.u_2;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scanning.ScanIntents;

@RunWith(RobolectricTestRunner.class)
public class ScanResultReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(app.getFilesDir(), ScanResultReceiver.CAPTURE_DIR);

    /**
     * dir.list gives null when the directory was never created, as when nothing was stored.
     */
    private String[] captures() {
        String[] names = dir.list();
        return names == null ? new String[0] : names;
    }

    @Test
    public void aBatchStoresOneCapturePerAcceptedAdvertAndWakesDart() throws Exception {
        // Only the first two are stored: the third has company 76, the fourth carries 19 payload
        // bytes against the first's 20, and the fifth repeats address 01 in the same batch.
        deliver(app, Arrays.asList(
                advert("AA:BB:CC:DD:EE:01", 65535, 20, "gauge", true),
                advert("AA:BB:CC:DD:EE:02", 65535, 24, "", false),
                advert("AA:BB:CC:DD:EE:03", 76, 24, "other", true),
                advert("AA:BB:CC:DD:EE:04", 65535, 19, "short", true),
                advert("AA:BB:CC:DD:EE:01", 65535, 20, "again", true)));
        shadowOf(Looper.getMainLooper()).idle();

        String[] names = captures();
        Arrays.sort(names);
        assertEquals(2, names.length);
        // Sorting by name puts the capture suffixed _0 first.
        assertTrue(names[0].matches("\\d+_0\\.json"));
        JSONObject first = new JSONObject(new String(Files.readAllBytes(new File(dir, names[0]).toPath())));
        assertEquals("AA:BB:CC:DD:EE:01", first.getString("address"));
        assertEquals(-60, first.getInt("rssi"));
        // The advert holds 2 company bytes plus 20 payload bytes; msd decodes to 20, so the
        // company ID is not part of it.
        assertEquals(20, Base64.decode(first.getString("msd"), Base64.NO_WRAP).length);
        assertFalse(first.getString("msd").contains("\n"));
        assertEquals("gauge", first.getString("name"));
        assertTrue(first.getBoolean("connectable"));
        long ts = first.getLong("ts");
        assertFalse(new JSONObject(new String(Files.readAllBytes(new File(dir, names[1]).toPath()))).getBoolean("connectable"));
        // The key is the address with its colons removed, AA:BB:CC:DD:EE:01 becoming AABBCCDDEE01,
        // and it holds the capture's ts.
        assertEquals(ts, app.getSharedPreferences("offloaded_scan", 0).getLong("last_store_AABBCCDDEE01", 0));

        z_2 work = u_2.S(app).uniqueWork.get("offloaded_scan_trigger");
        // The work targets the Flutter workmanager plugin's BackgroundWorker with the Dart task
        // backgroundBLEScan, tagged with its own name.
        assertEquals("dev.fluttercommunity.workmanager.BackgroundWorker", work.spec.workerClassName);
        assertEquals("backgroundBLEScan", work.spec.e.values.get("dev.fluttercommunity.workmanager.DART_TASK"));
        assertEquals("offloaded", work.spec.e.values.get("payload_source"));
        assertTrue(work.tags.contains("offloaded_scan_trigger"));
        assertTrue(work.spec.q);
        assertEquals(1, work.spec.r);

        // The same device within 20 s is skipped, so nothing new is written or enqueued.
        deliver(app, Collections.singletonList(advert("AA:BB:CC:DD:EE:02", 65535, 24, "", false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, captures().length);
        // assertSame shows the unique work entry was not replaced.
        assertSame(work, u_2.S(app).uniqueWork.get("offloaded_scan_trigger"));
    }

    @Test
    public void errorsAndEmptyBatchesWriteNothing() throws Exception {
        ScanResultReceiver receiver = new ScanResultReceiver();
        // An error code alongside a valid result stores nothing, so the error wins over the
        // results.
        Intent failed = new Intent().putExtra("android.bluetooth.le.extra.ERROR_CODE", 2)
                .putParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT",
                        new java.util.ArrayList<>(Collections.singletonList(advert("AA:BB:CC:DD:EE:05", 65535, 20, "x", true))));
        ScanIntents.pendingIntent(app).send(app, 0, failed);
        // A null intent, then an empty batch, must also store nothing.
        receiver.onReceive(app, null);
        deliver(app, Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, captures().length);
        assertTrue(u_2.S(app).uniqueWork.isEmpty());
    }

    @Test
    public void moreThan200CapturesAreTrimmedToTheNewest() throws Exception {
        // mkdirs returning true shows the test starts with no capture directory.
        assertTrue(dir.mkdirs());
        for (int i = 0; i < 205; i++) {
            File old = new File(dir, "1000_" + i + ".json");
            assertTrue(old.createNewFile());
            // Modification times rise with i, so file 0 is oldest; the new capture makes 206
            // files, trimmed to 200 by deleting the six oldest, 1000_0 to 1000_5.
            old.setLastModified(1_000_000L + i * 1000L);
        }
        deliver(app, Collections.singletonList(advert("AA:BB:CC:DD:EE:06", 65535, 20, "new", true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, captures().length);
        for (int i = 0; i < 6; i++) {
            assertFalse(new File(dir, "1000_" + i + ".json").exists());
        }
        assertTrue(new File(dir, "1000_6.json").exists());
    }
}
