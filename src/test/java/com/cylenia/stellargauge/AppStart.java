/*
 * Runs the app's main paths end to end in one test and prints what each produced instead of
 * asserting. A boot broadcast starts the monitoring service, which posts its notification and
 * registers an offloaded scan. Adverts sent through that scan's PendingIntent become stored
 * capture files and queued unique work. A method call then reaches the IAP plugin over its
 * channel, and an app set ID request is answered.
 */
package com.cylenia.stellargauge;

import static com.cylenia.stellargauge.Adverts.advert;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import V0.z_2;
import W0.u_2;

import appset.AppSetApiClientTest;
import appsetapi.AppSetIdInfo;
import codecs.FallbackCodec;
import gmshost.AppSetService;
import iap.IapPlugin;
import messaging.Messenger;
import plugins.PluginBinding;
import tasks.PendingTask;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Android (Robolectric) hosts the app; this does the hosts' part and prints what the app did. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // MonitoringTest shows the offloaded scan refused while the adapter is off, so it is
        // switched on first.
        shadowOf(adapter).setEnabled(true);

        System.out.println("== Android sends BOOT_COMPLETED to " + app.getPackageName());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // Receivers run on the main looper, so it is idled before the started service is read;
        // Robolectric only records the start, so buildService drives create and startCommand next.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        System.out.println("app started " + started.getComponent().getClassName());
        BleMonitoringService service = Robolectric.buildService(BleMonitoringService.class, started).create().startCommand(0, 1).get();
        System.out.println("notification: " + shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
        var scans = shadowOf(adapter.getBluetoothLeScanner()).getActiveScans();
        System.out.println("offloaded scans registered: " + scans.size() + ", filters " + scans.get(0).scanFilters());

        System.out.println("== The controller delivers 3 adverts through the app's PendingIntent");
        // Going by ScanResultReceiverTest, the first two adverts qualify and the third, with
        // company 76, does not.
        Intent batch = new Intent().putParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT", new ArrayList<>(Arrays.asList(
                advert("C0:FF:EE:00:00:01", 65535, 22, "gauge-1", true),
                advert("C0:FF:EE:00:00:02", 65535, 20, "gauge-2", false),
                advert("C0:FF:EE:00:00:03", 76, 22, "not-a-sensor", true))));
        // Sent through the PendingIntent the scan was registered with, so this also checks that it
        // reaches the receiver.
        scans.get(0).pendingIntent().send(app, 0, batch);
        shadowOf(Looper.getMainLooper()).idle();
        File dir = new File(app.getFilesDir(), ScanResultReceiver.CAPTURE_DIR);
        String[] names = dir.list();
        // File.list gives no set order, so names are sorted for stable output.
        Arrays.sort(names);
        for (String name : names) {
            System.out.println("stored " + name + ": " + new String(Files.readAllBytes(new File(dir, name).toPath())));
        }
        u_2.S(app).uniqueWork.forEach((name, work) -> System.out.println("enqueued unique work " + name + ": "
                + work.spec.workerClassName + " " + work.spec.e.values + " tags " + work.tags + " expedited " + work.spec.q));

        System.out.println("== The Flutter engine attaches the IAP plugin and calls info");
        Messenger messenger = new Messenger();
        new IapPlugin().onAttachedToEngine(new PluginBinding(app, messenger));
        FallbackCodec codec = new FallbackCodec(4);
        ByteBuffer name = codec.encodeMessage("info");
        // A call is the encoded method name followed by the encoded arguments; IapPluginTest sends
        // the same single 0 byte for null arguments.
        ByteBuffer call = ByteBuffer.allocate(name.remaining() + 1).put(name).put((byte) 0).flip();
        // The first reply byte is the envelope: 0 means success, and get consumes it so the rest
        // decodes as the result.
        messenger.send("perli/samsung_iap", call, reply -> System.out.println("info -> " + (reply.get() == 0 ? codec.decodeMessage(reply) : "error")));
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== Play services answers the app set ID request");
        PendingTask task = AppSetApiClientTest.request(app, new AppSetService(0));
        AppSetIdInfo info = (AppSetIdInfo) task.getResult();
        System.out.println("app set id " + info.id + " scope " + info.scope);
    }
}
