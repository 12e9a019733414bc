package com.game.idlemurpg;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;

/**
 * Capacitor bridge onto the native Firebase Performance Monitoring SDK
 * (custom traces and the collection switch), plus the in-app messaging
 * suppression switch.
 */
@CapacitorPlugin(name = "PerfBridge")
public class PerfBridgePlugin extends Plugin {

    /**
     * Running traces keyed by their truncated name; only one trace per name is alive at a time.
     */
    private final Map<String, Trace> traces = new HashMap<>();

    @PluginMethod
    public void setPerformanceCollectionEnabled(PluginCall call) {
        try {
            Boolean enabled = call.getBoolean("enabled", true);
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled == null || enabled);
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void setInAppMessagingSuppressed(PluginCall call) {
        try {
            Boolean suppressed = call.getBoolean("suppressed", false);
            // A missing or null "suppressed" counts as false, so messages are shown by default.
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(suppressed != null && suppressed);
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void startTrace(PluginCall call) {
        try {
            String name = call.getString("name", "");
            if (name == null || name.isEmpty()) { call.resolve(); return; }
            // Names longer than 100 characters are cut to the first 100, so two names sharing that
            // prefix refer to the same trace.
            name = name.length() > 100 ? name.substring(0, 100) : name;

            // A trace already running under the same name is stopped and
            // replaced, so it is never orphaned.
            Trace old = traces.remove(name);
            if (old != null) {
                try { old.stop(); } catch (Throwable ignored) { }
            }
            Trace trace = FirebasePerformance.getInstance().newTrace(name);
            trace.start();
            traces.put(name, trace);
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void stopTrace(PluginCall call) {
        try {
            String name = call.getString("name", "");
            // The name is cut to 100 characters as in startTrace, so the same name finds the
            // trace; unknown names resolve silently.
            if (name != null && name.length() > 100) name = name.substring(0, 100);
            Trace trace = name != null ? traces.remove(name) : null;
            if (trace != null) {
                trace.stop();
            }
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }
}
