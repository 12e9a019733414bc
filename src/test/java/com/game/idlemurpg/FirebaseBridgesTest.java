/*
 * Checks that AnalyticsBridge, CrashBridge and PerfBridge hand bridge calls on to Firebase
 * Analytics, Crashlytics and Performance, by reading what those singletons recorded after each
 * call.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.v7_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import org.junit.Test;

import java.util.List;

/** Analytics, crash reports and performance traces through the bridge. */
public class FirebaseBridgesTest extends BridgeTestBase {

    @Test
    public void eventKeepsRealParamsAndEmptyNameLogsNothing() throws Exception {
        // params holds a string, a number and a null; the bundle checked below keeps only map and
        // level, so the null is dropped and the number arrives as a double, 3 becoming 3.0.
        assertTrue(call("AnalyticsBridge", "logEvent",
                "{\"name\":\"level_up\",\"params\":{\"map\":\"forest\",\"level\":3,\"bonus\":null}}").getBoolean("success"));
        // An empty name resolves without logging (AnalyticsBridgePlugin.logEvent: call.resolve() and return).
        assertTrue(call("AnalyticsBridge", "logEvent", "{\"name\":\"\",\"params\":{\"a\":1}}").getBoolean("success"));

        // Only level_up is in the event list, so the empty-name call above logged nothing although
        // it reported success.
        List<v7_2.Event> events = FirebaseAnalytics.getInstance(activity).measurementClient.events;
        assertEquals(1, events.size());
        assertEquals("level_up", events.get(0).name);
        Bundle params = events.get(0).params;
        assertEquals(2, params.size());
        assertEquals("forest", params.getString("map"));
        assertEquals(3.0, params.getDouble("level"), 0);
    }

    @Test
    public void customKeyAndRecordedErrorReachCrashlytics() throws Exception {
        // context is stored as js_context and prefixes the message, so boom with context boot and
        // its stack becomes boot: boom, a newline, then the stack; the prefixed text also goes to
        // the log.
        call("CrashBridge", "setCustomKey", "{\"key\":\"level\",\"value\":\"7\"}");
        call("CrashBridge", "record", "{\"message\":\"boom\",\"stack\":\"at game.js:1\",\"context\":\"boot\"}");
        // Noise: logged as a line, no exception recorded.
        call("CrashBridge", "record", "{\"message\":\"Script error.\"}");

        FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
        assertEquals("7", crash.getCustomKeys().get("level"));
        assertEquals("boot", crash.getCustomKeys().get("js_context"));
        List<Throwable> recorded = crash.getRecordedExceptions();
        assertEquals(1, recorded.size());
        assertEquals("boot: boom\nat game.js:1", recorded.get(0).getMessage());
        assertTrue(crash.getLogs().contains("boot: boom"));
        assertTrue(crash.getLogs().contains("Script error."));
    }

    @Test
    public void traceWithLongNameIsStartedAndStopped() throws Exception {
        // Builds a name of exactly 120 characters by repeating scene_load_ and cutting it; the
        // trace is expected to keep only the first 100, while stopTrace is sent the full name and
        // still stops the same trace.
        StringBuilder name = new StringBuilder();
        while (name.length() < 120) name.append("scene_load_");
        name.setLength(120);
        call("PerfBridge", "startTrace", "{\"name\":\"" + name + "\"}");
        List<Trace> traces = FirebasePerformance.getInstance().getTraces();
        assertEquals(1, traces.size());
        Trace trace = traces.get(0);
        assertEquals(name.substring(0, 100), trace.getName());
        assertTrue(trace.isStarted());
        assertFalse(trace.isStopped());

        call("PerfBridge", "stopTrace", "{\"name\":\"" + name + "\"}");
        assertTrue(trace.isStopped());
    }
}
