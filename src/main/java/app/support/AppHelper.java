/*
 * Collects static helpers and an abstract typeface-provider base. The JSON helpers recurse into
 * each other. readJsonObject and readJsonArray turn a JsonReader stream into org.json values, and
 * writeJsonObject and writeJsonArray write those values back out. writeJsonValue and toJson
 * serialize plain Maps, Lists and nr values, and jsonToBundle converts a JSONObject tree into
 * nested Bundles. Other helpers compute a work item's next run time, copy an oversized query
 * result into memory, attach tooltips, bind three HttpAuthHandler message channels, and start and
 * stop a Bluetooth LE scan. Both scan methods pass the PendingIntent from
 * ScanIntents.pendingIntent(context) to the scanner.
 */
package app.support;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.B_2;
import androidx.work.impl.WorkDatabase;

import codecs.FallbackCodec;

import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.auth.G;

import executors.TaskExecutor;

import fontfamilies.FontFamilyEntry;

import fonts.FontVariant;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.AdLog;

import maps.MutableMapBuilder;

import messaging.Codec;
import messaging.Messenger;

import operations.LaunchOperationTask;
import operations.OperationTracer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pigeon.ArgumentChecks;
import pigeon.HttpAuthHandlerApi;
import pigeon.HttpAuthMessageHandler;

import registrar.ApiRegistrar;

import scanning.ScanIntents;

import sqlite.SqlQuery;

import tooltips.TooltipApi26;
import tooltips.TooltipHandler;

import typefaces.TypefaceProvider;

/**
 * Holds no fields. Subclasses supply createFromFontFamilyEntry, createFromFontVariants and
 * setEnabled. The base class gives a resource-file loader, an API 29+ entry point that always
 * throws, and an empty onEnabledChanged hook.
 */
public abstract class AppHelper implements TypefaceProvider {

    public AppHelper() {
    }

    /**
     * The mode argument is ignored, so both constructors build the same stateless object.
     */
    public AppHelper(int mode) {
    }

    /**
     * Returns null both for a null value and for any IOException, and logs the error first. The
     * IOException case also covers JSONExceptions that writeJsonObject rewraps while writing an nr
     * value's d field.
     */
    public static String toJson(nr value) {
        if (value == null) {
            return null;
        }
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            writeJsonValue(jsonWriter, value);
            jsonWriter.close();
        } catch (IOException e) {
            AdLog.error("Error when writing JSON.", e);
            return null;
        }
        return stringWriter.toString();
    }

    // Follows all but the last key of the path; returns null once a step is missing.
    public static JSONObject getNestedObject(JSONObject json, String[] path) {
        int index = 0;
        // Stopping at path.length - 1 leaves the last key to the caller: for {"a","b","c"} the
        // result is json.a.b. A path of zero or one key returns json unchanged, null included.
        while (index < path.length - 1) {
            if (json == null) {
                return null;
            }
            json = json.optJSONObject(path[index]);
            index++;
        }
        return json;
    }

    /**
     * Dispatches on runtime type in a fixed order. Map entries whose key is not a String are
     * skipped. Any unrecognised value, such as an array or a Set, is written as JSON null rather
     * than rejected, unlike writeJsonObject, which throws.
     */
    public static void writeJsonValue(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return;
        }
        if (value instanceof Boolean) {
            jsonWriter.value(((Boolean) value).booleanValue());
            return;
        }
        if (value instanceof String) {
            jsonWriter.value((String) value);
            return;
        }
        // An nr value is written through its d field, so the stricter type rules of
        // writeJsonObject apply inside it.
        if (value instanceof nr) {
            writeJsonObject(jsonWriter, ((nr) value).d);
            return;
        }
        if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = entry.getKey();
                if (key instanceof String) {
                    // name() returns the same writer, so the recursive call writes the value
                    // directly after its key.
                    writeJsonValue(jsonWriter.name((String) key), entry.getValue());
                }
            }
            jsonWriter.endObject();
            return;
        }
        if (value instanceof List) {
            jsonWriter.beginArray();
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                writeJsonValue(jsonWriter, it.next());
            }
            jsonWriter.endArray();
            return;
        }
        jsonWriter.nullValue();
    }

    /**
     * Locks the builder by setting readOnly after checkIsMutable. When the builder holds no
     * entries, the shared EMPTY instance is returned instead, so callers must use the returned map
     * rather than the argument.
     */
    public static MutableMapBuilder markExpedited(MutableMapBuilder builder) {
        builder.checkIsMutable();
        builder.readOnly = true;
        return builder.size > 0 ? builder : MutableMapBuilder.EMPTY;
    }

    // Next run time: backoff (capped at 5 hours), periodic schedule, or the initial delay.
    public static long calculateBackoffDelay(boolean backedOff, int attempt, int backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount, boolean periodic, long initialDelay, long flexDuration, long interval, long overrideTime) {
        ArgumentChecks.checkEnumArgument(backoffPolicy, "backoffPolicy");
        // For periodic work with an override time, every run after the first must sit at least
        // 900000 ms after lastEnqueueTime. With lastEnqueueTime 1000, override 500000 and
        // periodCount 1 the result is 901000; with periodCount 0 the result is 500000 as given.
        if (overrideTime != Long.MAX_VALUE && periodic) {
            return (periodCount == 0 || overrideTime >= lastEnqueueTime + 900000) ? overrideTime : lastEnqueueTime + 900000;
        }
        if (backedOff) {
            // Policy 2 grows the delay linearly; any other value doubles it per attempt through
            // scalb. A delay of 30000 at attempt 3 gives 90000 linearly or 30000 × 2² = 120000
            // otherwise, and either result is capped at 18000000 ms.
            return lastEnqueueTime + Math.min(18000000L, backoffPolicy == 2 ? backoffDelay * attempt : (long) Math.scalb((float) backoffDelay, attempt - 1));
        }
        if (periodic) {
            // The first period waits initialDelay plus the gap between interval and flexDuration;
            // later periods wait one interval. Interval 3600000, flex 900000 and initialDelay 0
            // put the first run 2700000 ms after lastEnqueueTime.
            long delay = periodCount == 0 ? initialDelay : interval;
            if (flexDuration != interval && periodCount == 0) {
                delay += interval - flexDuration;
            }
            return lastEnqueueTime + delay;
        }
        // One-off work whose lastEnqueueTime is -1 gets Long.MAX_VALUE, which places it after any
        // real time.
        return lastEnqueueTime == -1 ? Long.MAX_VALUE : lastEnqueueTime + initialDelay;
    }

    // Picks the variant closest in weight (400 or 700), preferring a matching italic flag.
    public static FontVariant selectBestBand(FontVariant[] variants, int style) {
        // Style bit 1 selects bold and bit 2 selects italic, so style 3 asks for weight 700 in
        // italic.
        boolean bold = (style & 1) != 0;
        boolean italic = (style & 2) != 0;
        FontVariant best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontVariant variant : variants) {
            // Doubling the weight distance means even a one-unit weight gap (score 2) outweighs an
            // italic mismatch (score 1), so italic only breaks ties. For style 1, an upright 600
            // variant scores 200 and an italic 700 variant scores 1, so the italic 700 is chosen.
            int score = (Math.abs(variant.weight - (bold ? 700 : 400)) * 2) + (variant.italic == italic ? 0 : 1);
            // The strict comparison keeps the earliest variant among equal scores. An empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = variant;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Wraps executor, tracer, label, block and a new B_2 in a LaunchOperationTask and starts it
     * through CallbackToFutureAdapter.getFuture. The returned future is not kept, and the caller
     * receives a newly constructed OperationTracer rather than the one passed in.
     */
    public static final OperationTracer startTrace(OperationTracer tracer, String label, TaskExecutor executor, Function0 block) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        B_2 liveData = new B_2(0);
        CallbackToFutureAdapter.getFuture(new LaunchOperationTask(executor, tracer, label, block, liveData));
        return new OperationTracer();
    }

    /**
     * Returns an immutable one-element list. A null value is allowed and becomes the single
     * element.
     */
    public static List toSingletonList(Object value) {
        List singleton = Collections.singletonList(value);
        Intrinsics.checkNotNullExpressionValue(singleton, "singletonList(...)");
        return singleton;
    }

    // Copies the rows into memory when the cursor window cannot hold all of them.
    public static final Cursor queryCopy(WorkDatabase db, SqlQuery query, boolean maybeCopy) {
        MatrixCursor matrixCursor;
        Object[] row;
        Intrinsics.checkNotNullParameter(db, "db");
        // Without maybeCopy, or when the result is not window-backed, the live cursor from db.m is
        // returned as is and the caller must close it.
        Cursor cursor = db.m(query);
        if (!maybeCopy || !(cursor instanceof AbstractWindowedCursor)) {
            return cursor;
        }
        AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) cursor;
        int count = windowedCursor.getCount();
        // A cursor with no window yet counts as fully held. Only a window that loaded fewer rows
        // than getCount, say 2000 of 5000, triggers the copy.
        int numRows = windowedCursor.hasWindow() ? windowedCursor.getWindow().getNumRows() : count;
        if (numRows >= count) {
            return cursor;
        }
        Intrinsics.checkNotNullParameter(cursor, "c");
        try {
            // Pre-sizes the MatrixCursor to the row count and copies every row. Each column is
            // read with the getter for its reported type, so integers become Long, floats become
            // Double and blobs become byte arrays.
            matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                row = new Object[cursor.getColumnCount()];
                int columnCount = cursor.getColumnCount();
                for (int column = 0; column < columnCount; column++) {
                    switch (cursor.getType(column)) {
                        case Cursor.FIELD_TYPE_NULL:
                            row[column] = null;
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[column] = Long.valueOf(cursor.getLong(column));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[column] = Double.valueOf(cursor.getDouble(column));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row[column] = cursor.getString(column);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row[column] = cursor.getBlob(column);
                            break;
                        default:
                            // A type code outside the five Cursor field types aborts the copy with
                            // IllegalStateException.
                            throw new IllegalStateException();
                    }
                }
                matrixCursor.addRow(row);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        // After a full copy the source cursor is closed, and only the in-memory copy is returned.
        cursor.close();
        return matrixCursor;
    }

    public static void setTooltip(View view, CharSequence text) {
        // From API 26 the work is handed entirely to TooltipApi26, and the static TooltipHandler
        // state below is not touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TooltipApi26.setTooltipText(view, text);
            return;
        }
        // A pending handler anchored to this view is cleared before either branch runs, so neither
        // branch leaves it behind for this view.
        TooltipHandler pending = TooltipHandler.pendingHandler;
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
        }
        // Null or empty text hides any tooltip currently shown for this view and removes the
        // long-click and hover listeners, leaving the view without tooltip triggers.
        if (TextUtils.isEmpty(text)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new handler is not stored here; any link between it and the view has to be made by
        // its constructor.
        new TooltipHandler(view, text);
    }

    /**
     * Each channel gets its own HttpAuthMessageHandler selector: 0 for
     * useHttpAuthUsernamePassword, 1 for cancel and 2 for proceed. All three share one codec, and
     * with a null api each channel is given a null handler instead.
     */
    public static void setUpHttpAuthChannels(Messenger binaryMessenger, HttpAuthHandlerApi api) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        ApiRegistrar registrar;
        Codec codec;
        // The codec comes from the api's registrar when both exist; otherwise a FallbackCodec(4)
        // is built.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new FallbackCodec(4);
        }
        sd usePasswordChannel = new sd(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.useHttpAuthUsernamePassword", codec, null, 2);
        if (api != null) {
            usePasswordChannel.h(new HttpAuthMessageHandler(api, 0));
        } else {
            usePasswordChannel.h(null);
        }
        sd cancelChannel = new sd(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.cancel", codec, null, 2);
        if (api != null) {
            cancelChannel.h(new HttpAuthMessageHandler(api, 1));
        } else {
            cancelChannel.h(null);
        }
        sd proceedChannel = new sd(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.proceed", codec, null, 2);
        if (api != null) {
            proceedChannel.h(new HttpAuthMessageHandler(api, 2));
        } else {
            proceedChannel.h(null);
        }
    }

    /**
     * Returns true only when startScan reports 0. An old API level, a missing or disabled adapter,
     * a missing scanner, or any thrown exception returns false, with a log line in the API and
     * exception cases.
     */
    public static boolean startOffloadedScan(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.w("OffloadedScan", "offloaded scan needs API 26+, have " + Build.VERSION.SDK_INT);
            return false;
        }
        BluetoothLeScanner bluetoothLeScanner = null;
        try {
            Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                // A disabled adapter is treated like a missing one, so no scanner is requested
                // from it.
                if (adapter != null && !adapter.isEnabled()) {
                    adapter = null;
                }
                if (adapter != null) {
                    bluetoothLeScanner = adapter.getBluetoothLeScanner();
                }
            }
        } catch (Exception e) {
            Log.w("OffloadedScan", "no scanner: " + e.getMessage());
        }
        if (bluetoothLeScanner == null) {
            return false;
        }
        // Either filter can match a device. The second filter gives empty data and an empty mask,
        // so only the manufacturer id is checked, not the payload bytes.
        List<ScanFilter> filters = CollectionsKt.listOf(new ScanFilter[]{new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000ff01-0000-1000-8000-00805f9b34fb")).build(), new ScanFilter.Builder().setManufacturerData(65535, new byte[0], new byte[0]).build()});
        // Low-power mode reports every match, and a report delay of 0 delivers each result
        // immediately instead of batching.
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT).setReportDelay(0L).build();
        PendingIntent pendingIntent = ScanIntents.pendingIntent(context);
        try {
            // Stopping under the same PendingIntent first clears any earlier registration of it. A
            // failure here is ignored, since there may be nothing to stop.
            bluetoothLeScanner.stopScan(pendingIntent);
        } catch (Exception ignored) {
        }
        try {
            int result = bluetoothLeScanner.startScan(filters, settings, pendingIntent);
            Log.i("OffloadedScan", "startScan handed to controller (rc=" + result + ")");
            return result == 0;
        } catch (Exception e) {
            Log.w("OffloadedScan", "startScan refused: " + e.getMessage());
            return false;
        }
    }

    /**
     * Unlike the start method, this does not check whether the adapter is enabled and reports no
     * result; every error is logged and swallowed.
     */
    public static void stopOffloadedScan(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter != null) {
                    BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
                    if (bluetoothLeScanner != null) {
                        // Takes its PendingIntent from the same ScanIntents.pendingIntent call
                        // that startOffloadedScan passes to startScan.
                        bluetoothLeScanner.stopScan(ScanIntents.pendingIntent(context));
                        Log.i("OffloadedScan", "offloaded scan stopped");
                    }
                }
            }
        } catch (Exception e) {
            Log.w("OffloadedScan", "stopScan refused: " + e.getMessage());
        }
    }

    /**
     * Looks the attribute up in the platform Animation_Activity style and returns -1 when that
     * style does not define it. The TypedArray is recycled before returning.
     */
    public static int getThemeResourceId(Context context, int attribute) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return resourceId;
    }

    /**
     * Walks the keys once, sending booleans, doubles, ints, longs and strings to the matching
     * Bundle put call and nested objects to nested Bundles. An unsupported value, JSONObject.NULL
     * included, is logged and left out.
     */
    public static Bundle jsonToBundle(JSONObject json) {
        if (json == null) {
            return null;
        }
        Iterator<String> keys = json.keys();
        Bundle bundle = new Bundle();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value != null) {
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Double) value).doubleValue());
                } else if (value instanceof Integer) {
                    bundle.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Long) value).longValue());
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof JSONArray) {
                    JSONArray array = (JSONArray) value;
                    // An empty array is skipped without a warning. Otherwise the first non-null
                    // element alone decides the array type.
                    if (array.length() != 0) {
                        int length = array.length();
                        Object firstElement = null;
                        int index = 0;
                        for (int searchIndex = 0; firstElement == null && searchIndex < length; searchIndex++) {
                            if (!array.isNull(searchIndex)) {
                                firstElement = array.opt(searchIndex);
                            }
                        }
                        if (firstElement == null) {
                            AdLog.warn("Expected JSONArray with at least 1 non-null element for key:".concat(String.valueOf(key)));
                        } else if (firstElement instanceof JSONObject) {
                            // Every slot of an object array is mapped through jsonToBundle, and
                            // null slots stay null in the Bundle array.
                            Bundle[] bundles = new Bundle[length];
                            for (int bundleIndex = 0; bundleIndex < length; bundleIndex++) {
                                bundles[bundleIndex] = array.isNull(bundleIndex) ? null : jsonToBundle(array.optJSONObject(bundleIndex));
                            }
                            bundle.putParcelableArray(key, bundles);
                        } else if (firstElement instanceof Number) {
                            // Elements are coerced, not checked. [null, 3, "x"] is typed by 3 and
                            // becomes {NaN, 3.0, NaN}, since optDouble yields NaN for values it
                            // cannot read as numbers.
                            double[] doubles = new double[array.length()];
                            while (index < length) {
                                doubles[index] = array.optDouble(index);
                                index++;
                            }
                            bundle.putDoubleArray(key, doubles);
                        } else if (firstElement instanceof CharSequence) {
                            String[] strings = new String[length];
                            while (index < length) {
                                // Null slots stay null; other non-strings are turned into their
                                // string form by optString.
                                strings[index] = array.isNull(index) ? null : array.optString(index);
                                index++;
                            }
                            bundle.putStringArray(key, strings);
                        } else if (firstElement instanceof Boolean) {
                            boolean[] booleans = new boolean[length];
                            while (index < length) {
                                // optBoolean gives false for anything it cannot read as a boolean,
                                // so a null slot becomes false.
                                booleans[index] = array.optBoolean(index);
                                index++;
                            }
                            bundle.putBooleanArray(key, booleans);
                        } else {
                            AdLog.warn("JSONArray with unsupported type " + firstElement.getClass().getCanonicalName() + " for key:" + key);
                        }
                    }
                } else if (value instanceof JSONObject) {
                    bundle.putBundle(key, jsonToBundle((JSONObject) value));
                } else {
                    AdLog.warn("Unsupported type for key:".concat(String.valueOf(key)));
                }
            }
        }
        return bundle;
    }

    /**
     * Builds a C-style literal body from bytes.l() bytes read through bytes.j. Double quote,
     * single quote and backslash gain a backslash, seven control bytes get letter escapes, and
     * printable ASCII is copied as is; every other byte becomes three octal digits.
     */
    public static String escapeToCString(G bytes) {
        StringBuilder sb = new StringBuilder(bytes.l());
        for (int index = 0; index < bytes.l(); index++) {
            byte value = bytes.j(index);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                } else {
                                    sb.append('\\');
                                    // The & 3 mask drops the sign bits a negative byte carries
                                    // after widening, so byte -1 gives \377 and byte 0 gives \000.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Appends to the given list, or to a new one when list is null. A null array returns the list
     * unchanged, and a getString failure partway leaves the earlier elements already added.
     */
    public static List jsonArrayToStringList(JSONArray array, ArrayList list) throws JSONException {
        if (list == null) {
            list = new ArrayList();
        }
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                list.add(array.getString(index));
            }
        }
        return list;
    }

    /**
     * Reads one array whose elements nextString accepts, strings or numbers. Any other token,
     * nested arrays and objects included, makes JsonReader throw.
     */
    public static ArrayList readStringList(JsonReader jsonReader) throws IOException {
        ArrayList list = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            list.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return list;
    }

    /**
     * Mirrors readJsonObject for arrays, the two recursing into each other. A JSON null token is
     * not handled and raises IllegalStateException.
     */
    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                array.put(readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                array.put(readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                array.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(token)) {
                // Every number is read as a double, so 1 comes back as 1.0 and integers beyond
                // 2^53 lose precision: 9007199254740993 becomes 9007199254740992.0.
                array.put(jsonReader.nextDouble());
            } else {
                if (!JsonToken.STRING.equals(token)) {
                    throw new IllegalStateException("unexpected json token: ".concat(String.valueOf(token)));
                }
                array.put(jsonReader.nextString());
            }
        }
        jsonReader.endArray();
        return array;
    }

    /**
     * getJSONObject throws both for a missing key and for a non-object value, so an existing value
     * of another type is replaced. With {"a":5} and key "a", the result is a new empty object
     * stored under "a".
     */
    public static JSONObject getOrCreateObject(String key, JSONObject json) throws JSONException {
        try {
            return json.getJSONObject(key);
        } catch (JSONException ignored) {
            JSONObject created = new JSONObject();
            json.put(key, created);
            return created;
        }
    }

    /**
     * Builds one object field by field, recursing into readJsonArray and itself for nested values.
     * Numbers become doubles, as in readJsonArray.
     */
    public static JSONObject readJsonObject(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                json.put(name, readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                json.put(name, readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                json.put(name, jsonReader.nextBoolean());
            } else
            if (JsonToken.NUMBER.equals(token)) {
                json.put(name, jsonReader.nextDouble());
            } else
            if (JsonToken.STRING.equals(token)) {
                json.put(name, jsonReader.nextString());
            } else {
                // Null values are not handled here either, so an object containing a JSON null
                // fails.
                throw new IllegalStateException("unexpected json token: ".concat(String.valueOf(token)));
            }
        }
        jsonReader.endObject();
        return json;
    }

    /**
     * Writes each element by type, recursing into writeJsonObject and itself. JSONObject.NULL or
     * any other unsupported value raises a JSONException, rethrown as IOException, possibly after
     * part of the array has been written.
     */
    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray array) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int index = 0; index < array.length(); index++) {
                Object value = array.get(index);
                if (value instanceof String) {
                    jsonWriter.value((String) value);
                } else if (value instanceof Number) {
                    jsonWriter.value((Number) value);
                } else if (value instanceof Boolean) {
                    jsonWriter.value(((Boolean) value).booleanValue());
                } else if (value instanceof JSONObject) {
                    writeJsonObject(jsonWriter, (JSONObject) value);
                } else {
                    if (!(value instanceof JSONArray)) {
                        throw new JSONException("unable to write field: " + value);
                    }
                    writeJsonArray(jsonWriter, (JSONArray) value);
                }
            }
            jsonWriter.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Keys are written in json.keys() order, using the same type rules as writeJsonArray. A
     * JSONException from get or from an unsupported value surfaces as IOException.
     */
    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject json) throws IOException {
        try {
            jsonWriter.beginObject();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value instanceof String) {
                    jsonWriter.name(key).value((String) value);
                } else if (value instanceof Number) {
                    jsonWriter.name(key).value((Number) value);
                } else if (value instanceof Boolean) {
                    jsonWriter.name(key).value(((Boolean) value).booleanValue());
                } else if (value instanceof JSONObject) {
                    writeJsonObject(jsonWriter.name(key), (JSONObject) value);
                } else {
                    if (!(value instanceof JSONArray)) {
                        throw new JSONException("unable to write field: " + value);
                    }
                    writeJsonArray(jsonWriter.name(key), (JSONArray) value);
                }
            }
            jsonWriter.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Throws on every call; its message limits it to API 29 and up.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Gets a temporary file from a_2.j and returns null when none is available. A Typeface is
     * built only when a_2.g returns true. The finally block deletes the file after createFromFile
     * has returned, and any RuntimeException yields null.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        File tempFile = android.support.v4.media.session.a_2.j(context);
        if (tempFile == null) {
            return null;
        }
        boolean copied = false;
        try {
            try {
                copied = android.support.v4.media.session.a_2.g(tempFile, resources, id);
                return copied ? Typeface.createFromFile(tempFile.getPath()) : null;
            } finally {
                tempFile.delete();
            }
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    public abstract Typeface createFromFontFamilyEntry(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontVariants(Context context, FontVariant[] variants, int style);

    /**
     * Empty hook, called with the new enabled state; the base class does nothing with it.
     */
    public void onEnabledChanged(boolean enabled) {
    }

    public abstract void setEnabled(boolean enabled);
}
