/*
 * A Capacitor plugin named CrashBridge that passes JavaScript errors, breadcrumb log lines, custom
 * keys, the user ID and the send-reports action to Firebase Crashlytics. record drops messages
 * that isNoise flags to a plain log line. Otherwise it adds the context as a prefix, stores it as
 * a key, logs the message and records a non-fatal Exception. Custom keys and the user ID are set
 * by submitting tasks to the common worker of the Crashlytics core. Every method swallows
 * exceptions and resolves the call.
 */
package com.game.idlemurpg;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.Iterator;

import org.json.JSONObject;

@CapacitorPlugin(name = "CrashBridge")
public class CrashBridgePlugin extends Plugin {

    @PluginMethod
    public void record(PluginCall call) {
        try {
            String message = call.getString("message", "");
            String stack = call.getString("stack", "");
            String context = call.getString("context", "");
            FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
            // Null becomes "" and whitespace is trimmed before the noise check, so a message of
            // only spaces counts as empty.
            String m = message == null ? "" : message.trim();
            String s = stack == null ? "" : stack.trim();
            String c = context == null ? "" : context.trim();

            // Noise is never recorded as an exception, only as a log line. For example, context
            // "boot" with an empty message logs "boot: empty js error".
            if (isNoise(m, s)) {
                crash.log((c.isEmpty() ? "" : c + ": ") + (m.isEmpty() ? "empty js error" : m));
                call.resolve();
                return;
            }

            // This check stops a double prefix. With context "save", the messages "[save] failed"
            // and "save: failed" stay as they are, while "failed" becomes "save: failed".
            if (!c.isEmpty() && !m.startsWith("[" + c + "]") && !m.startsWith(c + ":")) {
                m = c + ": " + m;
            }

            if (!c.isEmpty()) {
                // Store the context as a custom key on the crash reporter's worker
                CrashlyticsCore core = crash.core;
                core.crashlyticsWorkers.common.submit(new androidx.emoji2.text.m_2(core, "js_context", c, 4));
            }
            crash.log(m);

            Exception nonFatal;
            // The Java exception's own stack trace points at this method, so the JavaScript stack
            // can only travel in the message text, after a newline.
            if (!s.isEmpty()) nonFatal = new Exception(m + "\n" + s);
            else nonFatal = new Exception(m);
            crash.recordException(nonFatal);

            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void log(PluginCall call) {
        try {
            String message = call.getString("message", "");
            FirebaseCrashlytics.getInstance().log(message == null ? "" : message);
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void setCustomKey(PluginCall call) {
        try {
            String key = call.getString("key", "");
            String value = call.getString("value", "");
            // A missing or empty key is skipped without error, and a null value is stored as "".
            if (key != null && !key.isEmpty()) {
                FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
                String keyValue = value == null ? "" : value;
                CrashlyticsCore core = crash.core;
                core.crashlyticsWorkers.common.submit(new androidx.emoji2.text.m_2(core, key, keyValue, 4));
            }
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void setCustomKeys(PluginCall call) {
        try {
            // A missing keys object falls back to an empty one, so nothing is submitted. Each
            // entry is submitted as its own task.
            JSONObject keys = call.getObject("keys", new JSObject());
            if (keys != null) {
                FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
                Iterator<String> iterator = keys.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = keys.opt(key);
                    // opt returns JSONObject.NULL rather than null for a JSON null, so such a
                    // value is stored as the text "null", and a number 5 is stored as "5".
                    String keyValue = value == null ? "" : String.valueOf(value);
                    CrashlyticsCore core = crash.core;
                    core.crashlyticsWorkers.common.submit(new androidx.emoji2.text.m_2(core, key, keyValue, 4));
                }
            }
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void setUserId(PluginCall call) {
        try {
            String userId = call.getString("userId", "");
            // Both branches submit the same kind of task, so a missing or empty user ID is sent as
            // "".
            if (userId != null && !userId.isEmpty()) {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                core.crashlyticsWorkers.common.submit(new androidx.activity.TaskRunnable(7, core, userId));
            } else {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                core.crashlyticsWorkers.common.submit(new androidx.activity.TaskRunnable(7, core, ""));
            }
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void sendUnsentReports(PluginCall call) {
        try {
            CrashlyticsController controller = FirebaseCrashlytics.getInstance().core.controller;
            // This marks the report action as provided with TRUE. The call resolves at once and
            // does not wait for any reports to be sent.
            controller.reportActionProvided.trySetResult(Boolean.TRUE);
            app.tasks.TaskImpl pendingTask = controller.unsentReportsHandled.task;
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    /**
     * Checks a message that record has already trimmed, ignoring case. It flags an empty message,
     * or a generic "unknown error" or "script error" message, with or without a trailing dot and
     * after an optional bracketed tag, but only when there is no stack. For example,
     * "[window.onerror] Script error." is noise with an empty stack and is not noise with one.
     */
    private static boolean isNoise(String message, String stack) {
        if (message == null || message.isEmpty()) return true;
        String m = message.toLowerCase();
        boolean isUnknown = m.equals("unknown error") ||
                m.equals("[unhandledrejection] unknown error") ||
                m.endsWith("] unknown error");
        boolean isScriptCrossOrigin = m.equals("script error.") ||
                m.equals("script error") ||
                m.endsWith("] script error.") ||
                m.endsWith("] script error");
        return (isUnknown || isScriptCrossOrigin) && (stack == null || stack.isEmpty());
    }
}
