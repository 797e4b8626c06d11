/*
 * Exercises the AppHelper statics under Robolectric, one area per test: JSON through the
 * android.util streams, JSON-to-Bundle conversion and C-string escaping. The remaining tests cover
 * freezing a map builder, backoff delays, font variant choice, tooltips and theme attributes,
 * traced work on an executor, copying oversized SQLite results, and the Pigeon HttpAuthHandler
 * channels.
 */
package app.support;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.HttpAuthHandler;

import androidx.lifecycle.B_2;
import androidx.work.impl.WorkDatabase;

import codecs.FallbackCodec;

import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.auth.G;

import fontfamilies.FontFamilyEntry;
import fonts.FontVariant;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import maps.MutableMapBuilder;

import messaging.Codec;
import messaging.Messenger;

import operations.LaunchOperationTask;
import operations.OperationTracer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pigeon.HttpAuthHandlerApi;

import registrar.ApiRegistrar;

import sqlite.SqlQuery;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void jsonReadsAndWritesThroughTheAndroidStreams() throws Exception {
        String text = "{\"a\":{\"b\":[1,\"x\",true,{\"c\":[]}]},\"s\":\"t\"}";
        JSONObject json = AppHelper.readJsonObject(new JsonReader(new StringReader(text)));
        // Numbers read through JsonReader are stored as doubles, so the integer 1 comes back as
        // 1.0.
        assertEquals(1.0, json.getJSONObject("a").getJSONArray("b").get(0));
        StringWriter out = new StringWriter();
        AppHelper.writeJsonObject(new JsonWriter(out), json);
        // Writing and reparsing must give the same text as the original object, which checks
        // nested objects, arrays, strings and booleans.
        assertEquals(json.toString(), new JSONObject(out.toString()).toString());
        assertEquals("{\"k\":[\"v\",2]}", AppHelper.toJson(new nr(new JSONObject("{\"k\":[\"v\",2]}"))));
        assertEquals(Arrays.asList("p", "q"), AppHelper.readStringList(new JsonReader(new StringReader("[\"p\",\"q\"]"))));
        // The array's strings are appended after the list's existing items, so "z" stays first.
        assertEquals(Arrays.asList("z", "p"), AppHelper.jsonArrayToStringList(new JSONArray("[\"p\"]"), new ArrayList<>(List.of("z"))));
        // getNestedObject walks all keys but the last and returns the object reached. For the path
        // a, b that is the object under a; a missing first key gives null.
        assertSame(json.getJSONObject("a"), AppHelper.getNestedObject(json, new String[]{"a", "b"}));
        assertNull(AppHelper.getNestedObject(json, new String[]{"x", "y", "z"}));
        // When the key already holds a value, getOrCreateObject returns it unchanged even if it is
        // the string "t" rather than an object.
        assertSame(AppHelper.getOrCreateObject("s", json), json.get("s"));

        StringWriter values = new StringWriter();
        AppHelper.writeJsonValue(new JsonWriter(values), Arrays.asList(1, java.util.Map.of("m", false), new Object()));
        // Lists and maps nest as arrays and objects, while an arbitrary Object is written as JSON
        // null.
        assertEquals("[1,{\"m\":false},null]", values.toString());
    }

    @Test
    public void jsonRefusesNullsBothWays() throws Exception {
        try {
            // A null inside an array makes readJsonArray throw IllegalStateException.
            AppHelper.readJsonArray(new JsonReader(new StringReader("[1,null]")));
            fail();
        } catch (IllegalStateException expected) {
        }
        // Clearing the log first makes get(0) below the message from this toJson call.
        ShadowLog.clear();
        // toJson catches the failure from a NULL member, logs it under the tag Ads and returns
        // null instead of throwing.
        assertNull(AppHelper.toJson(new nr(new JSONObject().put("n", JSONObject.NULL))));
        assertEquals("Error when writing JSON.", ShadowLog.getLogsForTag("Ads").get(0).msg);
        try {
            // writeJsonArray does not catch: the IOException from a NULL element reaches the
            // caller.
            AppHelper.writeJsonArray(new JsonWriter(new StringWriter()), new JSONArray().put(JSONObject.NULL));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void jsonToBundleKeepsSupportedValues() throws Exception {
        Bundle bundle = AppHelper.jsonToBundle(new JSONObject("{\"o\":{\"i\":3},\"objs\":[null,{\"d\":1.5}],"
                + "\"nums\":[1,2.5],\"strs\":[\"a\",null],\"bools\":[true],\"nulls\":[null],\"l\":12345678901,\"b\":true}"));
        assertEquals(3, bundle.getBundle("o").getInt("i"));
        Object[] objs = bundle.getParcelableArray("objs");
        // Nested objects inside arrays become Bundles in a Parcelable array, and a null element
        // stays null.
        assertNull(objs[0]);
        assertEquals(1.5, ((Bundle) objs[1]).getDouble("d"), 0);
        // A number array becomes a double array, with 1 read as 1.0.
        assertArrayEquals(new double[]{1, 2.5}, bundle.getDoubleArray("nums"), 0);
        assertArrayEquals(new String[]{"a", null}, bundle.getStringArray("strs"));
        assertTrue(bundle.getBooleanArray("bools")[0]);
        // 12345678901 is beyond the int range and is kept as a long.
        assertEquals(12345678901L, bundle.getLong("l"));
        assertTrue(bundle.getBoolean("b"));
        // An array holding only nulls leaves no key in the Bundle at all.
        assertFalse(bundle.containsKey("nulls"));
    }

    @Test
    public void bytesEscapeAsCStrings() {
        // Quote, apostrophe, backslash, newline and tab get a backslash escape, and other
        // non-printable bytes become three-digit octal. The byte 1 becomes \001, and -1, read
        // unsigned as 255, becomes \377.
        assertEquals("a\\\"\\'\\\\\\n\\t\\001\\377", AppHelper.escapeToCString(new G(new byte[]{'a', '"', '\'', '\\', '\n', '\t', 1, -1})));
    }

    @Test
    public void markExpeditedFreezesTheBuilder() {
        MutableMapBuilder builder = new MutableMapBuilder();
        builder.put("k", 1);
        // markExpedited returns the same builder, now frozen, so any later put throws
        // UnsupportedOperationException.
        assertSame(builder, AppHelper.markExpedited(builder));
        assertThrows(UnsupportedOperationException.class, () -> builder.put("j", 2));
        // An empty builder is replaced by the shared EMPTY instance rather than returned.
        assertSame(MutableMapBuilder.EMPTY, AppHelper.markExpedited(new MutableMapBuilder()));
    }

    @Test
    public void backoffDelays() {
        long max = Long.MAX_VALUE;
        // With policy 2 the delay grows linearly: 1000 + 10000 × 3 attempts = 31000.
        assertEquals(1000 + 30000, AppHelper.calculateBackoffDelay(true, 3, 2, 10000, 1000, 0, false, 0, 0, 0, max));
        // With policy 1 the delay grows exponentially: 1000 + 10000 × 2^(3−1) = 41000.
        assertEquals(1000 + 40000, AppHelper.calculateBackoffDelay(true, 3, 1, 10000, 1000, 0, false, 0, 0, 0, max));
        // Thirty exponential attempts would overflow any sensible delay, so the result is capped
        // at 18000000 ms, five hours.
        assertEquals(18000000, AppHelper.calculateBackoffDelay(true, 30, 1, 10000, 0, 0, false, 0, 0, 0, max));
        // On the first period of periodic work the result is start 0, plus initial delay 5, plus
        // (3600000 − 900000) = 2700005.
        assertEquals(2700000 + 5, AppHelper.calculateBackoffDelay(false, 0, 1, 0, 0, 0, true, 5, 900000, 3600000, max));
        // With a period count of 1, the initial delay and the flex offset drop out, leaving 0 +
        // 3600000.
        assertEquals(3600000, AppHelper.calculateBackoffDelay(false, 0, 1, 0, 0, 1, true, 5, 900000, 3600000, max));
        assertEquals(900000, AppHelper.calculateBackoffDelay(false, 0, 1, 0, 0, 1, true, 0, 0, 0, 7));
        // A start time of −1 yields Long.MAX_VALUE.
        assertEquals(max, AppHelper.calculateBackoffDelay(false, 0, 1, 0, -1, 0, false, 0, 0, 0, max));
        // One-time work runs at its start time plus its initial delay: 3 + 5 = 8.
        assertEquals(8, AppHelper.calculateBackoffDelay(false, 0, 1, 0, 3, 0, false, 5, 0, 0, max));
        assertThrows(NullPointerException.class, () -> AppHelper.calculateBackoffDelay(false, 0, 0, 0, 0, 0, false, 0, 0, 0, max));
    }

    @Test
    public void fontsLoadTheBestVariantFromResources() {
        FontVariant regular = new FontVariant(400, false, 0);
        FontVariant bold = new FontVariant(700, false, android.R.drawable.stat_sys_data_bluetooth);
        FontVariant[] variants = {regular, bold, new FontVariant(700, true, 0)};
        // For BOLD, the non-italic weight-700 variant wins over both the italic 700 and the
        // regular 400.
        assertSame(bold, AppHelper.selectBestBand(variants, Typeface.BOLD));
        ResourceTypefaceHelper helper = new ResourceTypefaceHelper();
        // The bold variant has a nonzero resource id, and loading it through the family-entry path
        // gives a Typeface.
        assertNotNull(helper.createFromFontFamilyEntry(app, new FontFamilyEntry(variants), app.getResources(), Typeface.BOLD));
        assertNull(helper.createFromFontVariants(app, variants, Typeface.NORMAL));
        // The cache directory is empty afterwards, so loading leaves no copied font file behind.
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void tooltipAndThemeAttribute() {
        View view = new View(app);
        AppHelper.setTooltip(view, "tip");
        assertEquals("tip", view.getTooltipText());
        // Passing null clears a tooltip that was set before.
        AppHelper.setTooltip(view, null);
        assertNull(view.getTooltipText());
        assertNotEquals(-1, AppHelper.getThemeResourceId(app, android.R.attr.activityOpenEnterAnimation));
        // An attribute the theme does not resolve to a resource, such as android.R.attr.id, gives
        // −1.
        assertEquals(-1, AppHelper.getThemeResourceId(app, android.R.attr.id));
    }

    @Test
    public void traceRunsTheBlockOnTheExecutorInsideTheSection() throws Exception {
        List<Object> events = new ArrayList<>();
        OperationTracer tracer = new OperationTracer() {
            @Override
            public void beginSection(String label) {
                events.add("begin " + label);
            }

            @Override
            public void endSection() {
                events.add("end");
            }
        };
        List<Runnable> queued = new ArrayList<>();
        // startTrace only hands a LaunchOperationTask to the given executor. Nothing runs until
        // the test runs the queued tasks, as the empty event list shows.
        AppHelper.startTrace(tracer, "op", queued::add, () -> events.add("work"));
        AppHelper.startTrace(tracer, "bad", queued::add, () -> {
            throw new IllegalStateException("boom");
        });
        assertTrue(events.isEmpty());
        LaunchOperationTask ok = (LaunchOperationTask) queued.get(0);
        LaunchOperationTask failed = (LaunchOperationTask) queued.get(1);
        ok.run();
        failed.run();
        // Each task opens a section with its label, runs the block and closes the section even
        // when the block throws, so "bad" still ends.
        assertEquals(Arrays.asList("begin op", "work", "end", "begin bad", "end"), events);
        assertEquals(B_2.SUCCESS, ok.liveData.state);
        // The exception is caught inside run and recorded in the task's live data as FAILURE
        // together with the thrown exception.
        assertEquals(B_2.FAILURE, failed.liveData.state);
        assertEquals("boom", failed.liveData.failure.getMessage());
    }

    @Test
    public void queryCopyCopiesOnlyWhatTheWindowCannotHold() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER, n REAL, s TEXT, b BLOB, z)");
        for (int i = 0; i < 4; i++) {
            // Each row carries an 800,000-byte blob, so the four-row result is about 3.2 MB, above
            // the default 2 MB cursor window.
            db.execSQL("INSERT INTO t VALUES (?, ?, ?, ?, NULL)", new Object[]{i, i / 2.0, "r" + i, new byte[800_000]});
        }
        WorkDatabase work = new WorkDatabase(db);
        Cursor small = AppHelper.queryCopy(work, new SqlQuery("SELECT id FROM t WHERE id < ?", 2), true);
        // A result small enough to fit stays a database cursor rather than an in-memory copy.
        assertFalse(small instanceof MatrixCursor);
        assertEquals(2, small.getCount());
        Cursor copy = AppHelper.queryCopy(work, new SqlQuery("SELECT * FROM t"), true);
        // The oversized result is copied into a MatrixCursor that keeps each column's type:
        // integer, real, text, blob and null.
        assertTrue(copy instanceof MatrixCursor);
        assertTrue(copy.moveToLast());
        assertEquals(3, copy.getLong(0));
        assertEquals(1.5, copy.getDouble(1), 0);
        assertEquals("r3", copy.getString(2));
        assertEquals(800_000, copy.getBlob(3).length);
        assertTrue(copy.isNull(4));
    }

    @Test
    public void httpAuthChannelsCallTheHandler() {
        List<String> calls = new ArrayList<>();
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public boolean useHttpAuthUsernamePassword() {
                return true;
            }

            @Override
            public void proceed(String username, String password) {
                calls.add(username + ":" + password);
            }
        };
        ApiRegistrar registrar = new ApiRegistrar();
        // Registering the handler lets the registrar's codec carry it inside messages to the API.
        registrar.addInstance(handler);
        Codec codec = registrar.getCodec();
        Messenger messenger = new Messenger();
        AppHelper.setUpHttpAuthChannels(messenger, new HttpAuthHandlerApi(registrar));
        // Each channel name is this Pigeon prefix followed by the method name.
        String prefix = "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.";
        List<Object> replies = new ArrayList<>();
        messenger.send(prefix + "useHttpAuthUsernamePassword", codec.encodeMessage(List.of(handler)), r -> replies.add(codec.decodeMessage(r)));
        messenger.send(prefix + "proceed", codec.encodeMessage(List.of(handler, "u", "p")), r -> replies.add(codec.decodeMessage(r)));
        // Replies are lists: [true] from useHttpAuthUsernamePassword, and [null] from proceed,
        // which returns nothing.
        assertEquals(Arrays.asList(List.of(true), Arrays.asList((Object) null)), replies);
        assertEquals(List.of("u:p"), calls);

        AppHelper.setUpHttpAuthChannels(messenger, new HttpAuthHandlerApi(null));
        Codec standard = new FallbackCodec(4);
        messenger.send(prefix + "cancel", standard.encodeMessage(List.of(0L)), r -> replies.add(standard.decodeMessage(r)));
        // With no registrar, the standard codec's 0L argument cannot be cast to a handler. The
        // error reply's first element is the exception's simple class name.
        assertEquals("ClassCastException", ((List<?>) replies.get(2)).get(0));

        AppHelper.setUpHttpAuthChannels(messenger, null);
        messenger.send(prefix + "cancel", standard.encodeMessage(List.of(0L)), r -> replies.add(r));
        // Setting up with a null API removes the handlers, so the message gets a null reply.
        assertNull(replies.get(3));
    }
}
