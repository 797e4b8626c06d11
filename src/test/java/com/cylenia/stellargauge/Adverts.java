/*
 * Test helper that plays the Bluetooth controller: advert packs a few parameters into raw
 * advertising bytes and wraps them in a ScanResult, and deliver sends a list of results as the
 * fill-in extra of the app's scan PendingIntent, as the system reports a PendingIntent scan.
 */
package com.cylenia.stellargauge;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import scanning.ScanIntents;

/** Plays the Bluetooth controller: builds adverts and delivers a batch through the app's PendingIntent. */
final class Adverts {
    static ScanResult advert(String address, int company, int msdLength, String name, boolean connectable) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Each AD structure starts with its length, which counts the type byte, so msdLength 20
        // writes 23: type 0xff, two company bytes low first, then payload bytes 0 to 19.
        bytes.write(msdLength + 3);
        bytes.write(0xff);
        bytes.write(company & 0xff);
        bytes.write(company >> 8);
        for (int i = 0; i < msdLength; i++) {
            bytes.write(i);
        }
        bytes.write(name.length() + 1);
        bytes.write(0x09);
        bytes.write(name.getBytes(), 0, name.length());
        ScanRecord record = ScanRecord.parseFromBytes(bytes.toByteArray());
        // Bit 0 of the event type marks the result connectable, so 0x11 and 0x10 differ only
        // there; -60 is the RSSI.
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), connectable ? 0x11 : 0x10,
                1, 0, 255, 127, -60, 0, record, 0);
    }

    static void deliver(Context context, List<ScanResult> results) throws Exception {
        Intent batch = new Intent().putParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT", new ArrayList<>(results));
        ScanIntents.pendingIntent(context).send(context, 0, batch);
    }
}
