/*
 * Exposes push-notification controls to the web layer through Capacitor: notification permission
 * status and request, the FCM token, topic subscriptions, a settings shortcut and two
 * retention-alarm switches. Both permission methods derive status from the runtime grant combined
 * with app-level and default-channel enablement, so a granted permission on a muted app still
 * reports "denied". The token and successfully subscribed topics are kept in the "murpg_fcm"
 * preferences, which MurpgFirebaseMessagingService reads and writes under the same keys to replay
 * topics after a token change. A static instance, set in load and cleared in handleOnDestroy, lets
 * that service forward foreground messages as "message" events. None of the plugin methods calls
 * reject; failures resolve with a fallback value and are mostly recorded to Crashlytics.
 */
package com.game.idlemurpg;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.getcapacitor.PermissionState;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.JSObject;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;
import com.getcapacitor.annotation.PermissionCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Set;

import app.tasks.Task;

/**
 * Capacitor bridge for FCM: notification permission ({@code receive} alias),
 * token, topic subscriptions, foreground message events and the retention alarm.
 */
@CapacitorPlugin(name = "MessagingBridge",
        permissions = @Permission(alias = "receive", strings = Manifest.permission.POST_NOTIFICATIONS))
public class MessagingBridgePlugin extends Plugin {

    /** Permission alias for the "receive (push) notifications" permission. */
    static final String RECEIVE_ALIAS = "receive";

    /**
     * Preference file name that MurpgFirebaseMessagingService also opens by its literal string, so
     * renaming it here alone would split the stored token and topics between the two classes.
     */
    private static final String PREFS = "murpg_fcm";
    /**
     * Holds the last token FCM returned; getToken falls back to it when a fresh fetch fails, and
     * onNewToken overwrites it under the same literal key.
     */
    private static final String KEY_TOKEN = "token";
    /**
     * Holds a string set. Writers copy it into a new HashSet before changing it, because the set
     * returned by SharedPreferences must not be modified in place.
     */
    private static final String KEY_TOPICS = "topics";            // Set<String>
    /**
     * Set to true just before the system dialog is requested, or when the state is already DENIED.
     * permissionReceiveStatus uses it to tell "never asked" (prompt) from "asked and refused"
     * (denied) when Android shows no rationale.
     */
    private static final String KEY_PERM_ASKED = "perm_asked";    // requested once => can be "denied"

    /**
     * Static handle through which the messaging service reaches the live plugin; it is null before
     * load and after this object is destroyed.
     */
    private static MessagingBridgePlugin instance;

    /**
     * Publishing this object as instance is what lets dispatchForegroundMessage reach the web
     * layer; channel creation here skips channels that already exist, so repeated loads change
     * nothing.
     */
    @Override
    public void load() {
        instance = this;
        // Idempotent: ensure both channels exist.
        NotificationChannels.ensureAll(getContext());
    }

    @Override
    public void handleOnDestroy() {
        // Clears the handle only if it still points at this object, so a newer plugin loaded
        // before the old one is destroyed keeps receiving messages.
        if (instance == this) instance = null;
        super.handleOnDestroy();
    }

    /** Called by {@link MurpgFirebaseMessagingService} for a foreground message. */
    public static void emitForegroundMessage(final JSObject data) {
        dispatchForegroundMessage(data);
    }

    /**
     * Messages are dropped, not queued, when no plugin is loaded or data is null. They are
     * delivered on the activity's UI thread when there is one, otherwise on the calling thread.
     */
    private static void dispatchForegroundMessage(final JSObject data) {
        try {
            final MessagingBridgePlugin p = instance;
            if (p == null || data == null) return;
            final Activity a = p.getActivity();
            // Re-reads the live instance when run, since the plugin may be destroyed meanwhile.
            Runnable deliver = () -> notifyForegroundMessage(data);
            if (a != null) {
                a.runOnUiThread(deliver);
            } else {
                deliver.run();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The final true asks Capacitor to retain the event until a JavaScript listener for "message"
     * is attached, so an event sent before the page registers is not lost.
     */
    static void notifyForegroundMessage(final JSObject data) {
        try {
            MessagingBridgePlugin current = instance;
            if (current != null) current.notifyListeners("message", data, true);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Resolves {@code checkPermissions} immediately from the current state, popping
     * no OS dialog. Resolves {@code {receive:"prompt"}} on any error.
     */
    @Override
    @PluginMethod
    public void checkPermissions(PluginCall call) {
        // Any failure while probing the state resolves "prompt", which lets the caller still try
        // requestPermissions.
        try {
            resolveReceive(call, permissionReceiveStatus());
        } catch (Throwable t) {
            resolveReceive(call, "prompt");
        }
    }

    /**
     * Single source of the app-effective receive status, shared by
     * checkPermissions + requestPermissions:
     *
     * <ul>
     *   <li>API &lt; 33: granted iff notifications are enabled AND the default
     *       channel is not IMPORTANCE_NONE.</li>
     *   <li>API 33+: on plugin {@code GRANTED} additionally require notifications
     *       fully enabled; other plugin states map to their string. If the plugin
     *       state is unavailable, check the {@code POST_NOTIFICATIONS} grant, then
     *       {@code "prompt"} when a rationale should be shown or when never asked
     *       on this install, else {@code "denied"}.</li>
     * </ul>
     */
    private String permissionReceiveStatus() {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so only app and channel
        // enablement matter and this path never returns "prompt".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return notificationsFullyEnabled() ? "granted" : "denied";
        }

        try {
            // Example: the plugin reports GRANTED but the user set the default channel to no
            // importance, so the result is "denied".
            PermissionState state = getPermissionState(RECEIVE_ALIAS);
            if (state == PermissionState.GRANTED) {
                return notificationsFullyEnabled() ? "granted" : "denied";
            }
            // Other known states are returned as Capacitor's own string for that state, unchanged.
            if (state != null) return state.toString();
        } catch (Throwable ignored) {
            // Fall through to the live OS probe fallback below.
        }

        // Plugin state unavailable — probe the live OS grant directly.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            return notificationsFullyEnabled() ? "granted" : "denied";
        }
        // With no activity the rationale check is skipped and the result rests on the asked flag
        // alone.
        Activity activity = getActivity();
        if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.POST_NOTIFICATIONS)) {
            return "prompt";
        }
        // Example: on a fresh install nothing has been asked, so the result is "prompt". After a
        // refusal with no rationale shown, the flag is true and the result is "denied".
        return prefs().getBoolean(KEY_PERM_ASKED, false) ? "denied" : "prompt";
    }

    @PermissionCallback
    private void permissionsCallback(PluginCall call) {
        // Re-derives the result through checkPermissions, so a dialog grant on a muted app or
        // channel still resolves "denied".
        checkPermissions(call);
    }

    /** False when app-level notifications or the default channel are disabled, or on error. */
    private boolean notificationsFullyEnabled() {
        try {
            Context ctx = getContext();
            // App-wide switch first; when it is off, the channel is not examined.
            if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) return false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager nm =
                        (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                if (nm == null) return false;
                NotificationChannel ch =
                        nm.getNotificationChannel(ctx.getString(R.string.default_notification_channel_id));
                // A missing default channel counts as enabled; only a channel explicitly set to
                // IMPORTANCE_NONE blocks.
                if (ch != null && ch.getImportance() == NotificationManager.IMPORTANCE_NONE) return false;
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * On API 26+ this opens the app's notification settings page; older versions have no such
     * screen, so it opens the app details page instead.
     */
    private void openNotificationSettingsInternal() {
        try {
            Context ctx = getContext();
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
            }
            // Needed because the context used here need not be an activity, and starting an
            // activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Throwable t) {
            // Failures are only recorded; every caller still resolves its call.
            recordNonFatal("openNotificationSettings", t);
        }
    }

    /**
     * Builds the {receive: status} object that both checkPermissions and requestPermissions
     * resolve with.
     */
    private void resolveReceive(PluginCall call, String status) {
        JSObject ret = new JSObject();
        ret.put("receive", status);
        call.resolve(ret);
    }

    // ── requestPermissions + settings ──

    @Override
    @PluginMethod
    public void requestPermissions(PluginCall call) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Pre-13: no runtime dialog. Send the user to settings when
                // notifications are disabled.
                if (notificationsFullyEnabled()) {
                    // Nothing to request before API 33, so an enabled app resolves at once.
                    resolveReceive(call, "granted");
                } else {
                    openNotificationSettingsInternal();
                    resolveReceive(call, "denied");
                }
                return;
            }

            // On API 33+ the Capacitor state decides whether to show the dialog, open settings or
            // resolve at once.
            PermissionState state = getPermissionState(RECEIVE_ALIAS);
            if (state == PermissionState.GRANTED) {
                if (notificationsFullyEnabled()) {
                    resolveReceive(call, "granted");
                } else {
                    // OS granted but the app/channel is disabled — the dialog can
                    // not surface this, so send the user to settings.
                    openNotificationSettingsInternal();
                    resolveReceive(call, "denied");
                }
                return;
            }
            // A DENIED state means Android will not show the dialog again, so settings is the only
            // way left; the flag is set so later checks report "denied".
            if (state == PermissionState.DENIED) {
                // The dialog will not be shown again; send the user to settings.
                prefs().edit().putBoolean(KEY_PERM_ASKED, true).apply();
                openNotificationSettingsInternal();
                resolveReceive(call, "denied");
                return;
            }

            // Otherwise show the system dialog.
            prefs().edit().putBoolean(KEY_PERM_ASKED, true).apply();
            // Capacitor finds the callback by this method name, so renaming permissionsCallback
            // breaks the result delivery.
            requestPermissionForAlias(RECEIVE_ALIAS, call, "permissionsCallback");
        } catch (Exception e) {
            recordNonFatal("requestPermissions", e);
            // Any exception resolves "denied" rather than leaving the call pending.
            resolveReceive(call, "denied");
        }
    }

    @PluginMethod
    public void openNotificationSettings(PluginCall call) {
        openNotificationSettingsInternal();
        // Resolves immediately, whether or not the settings screen actually opened.
        call.resolve();
    }

    // ── Non-permission methods ──────────────────────────

    @PluginMethod
    public void getToken(PluginCall call) {
        try {
            // Resolves asynchronously from the task listener. A successful fetch refreshes the
            // cached token; a failure resolves the cached value, or "" when nothing has ever been
            // cached.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                JSObject ret = new JSObject();
                try {
                    if (task.isSuccessful() && task.getResult() != null) {
                        String token = task.getResult();
                        prefs().edit().putString(KEY_TOKEN, token).apply();
                        ret.put("token", token);
                    } else {
                        Exception e = task.getException();
                        if (e != null) recordNonFatal("getToken", e);
                        ret.put("token", prefs().getString(KEY_TOKEN, ""));
                    }
                } catch (Throwable t) {
                    recordNonFatal("getToken.cb", t);
                    // A failure inside the listener still resolves, with an empty token.
                    ret.put("token", "");
                }
                call.resolve(ret);
            });
        } catch (Exception e) {
            recordNonFatal("getToken", e);
            JSObject ret = new JSObject();
            ret.put("token", "");
            call.resolve(ret);
        }
    }

    /**
     * Re-registers every saved topic with FCM and resolves after ALL
     * subscribeToTopic() calls complete.
     */
    @PluginMethod
    public void resubscribeSavedTopics(PluginCall call) {
        try {
            // Read only, so the stored set is iterated without copying.
            Set<String> topics = prefs().getStringSet(KEY_TOPICS, new HashSet<>());
            if (topics == null || topics.isEmpty()) {
                call.resolve();
                return;
            }
            // A one-element array gives all listeners a shared countdown. Example: with 3 topics
            // it starts at 3 and the call resolves in the callback that brings it to 0; failed
            // subscriptions also count down, so one failure cannot block resolution.
            final int[] remaining = new int[]{topics.size()};
            for (String topic : topics) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(task ->
                        resubscribeTopicCallback(topic, remaining, call, task));
            }
        } catch (Exception e) {
            recordNonFatal("resubscribeSavedTopics", e);
            // If the loop throws partway, the call resolves here, and the listeners already
            // registered may resolve it again later.
            call.resolve();
        }
    }

    /**
     * Failures are recorded with a synthetic exception when the task carries none, and they still
     * decrement the counter. The <= 0 test resolves once the last outstanding subscription reports
     * back.
     */
    static void resubscribeTopicCallback(String topic, int[] remaining, PluginCall call, Task<?> task) {
                    if (!task.isSuccessful()) {
                        Exception e = task.getException();
                        recordNonFatal("resubscribe:" + topic,
                                e != null ? e : new RuntimeException("resubscribe failed"));
                    }
                    remaining[0]--;
                    if (remaining[0] <= 0) call.resolve();
    }

    @PluginMethod
    public void subscribeTopic(PluginCall call) {
        String topic = call.getString("topic", "");
        // An empty or absent topic resolves without contacting FCM or touching the saved set.
        if (topic == null || topic.isEmpty()) { call.resolve(); return; }
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(task ->
                    subscribeTopicCallback(this, topic, call, task));
        } catch (Exception e) {
            recordNonFatal("subscribeTopic", e);
            call.resolve();
        }
    }

    static void subscribeTopicCallback(MessagingBridgePlugin plugin, String topic, PluginCall call, Task<?> task) {
                try {
                    if (task.isSuccessful()) {
                        // Only subscriptions FCM accepted are saved, so resubscribeSavedTopics and
                        // onNewToken replay only those topics; the set is copied before the add.
                        Set<String> topics = new HashSet<>(plugin.prefs().getStringSet(KEY_TOPICS, new HashSet<>()));
                        topics.add(topic);
                        plugin.prefs().edit().putStringSet(KEY_TOPICS, topics).apply();
                    } else {
                        Exception e = task.getException();
                        recordNonFatal("subscribeTopic:" + topic,
                                e != null ? e : new RuntimeException("subscribe failed"));
                    }
                } catch (Throwable t) {
                    recordNonFatal("subscribeTopic.cb", t);
                }
                // Never reject: topics are best-effort.
                call.resolve();
    }

    @PluginMethod
    public void unsubscribeTopic(PluginCall call) {
        // Same empty-topic short-circuit as subscribeTopic.
        String topic = call.getString("topic", "");
        if (topic == null || topic.isEmpty()) { call.resolve(); return; }
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(task ->
                    unsubscribeTopicCallback(this, topic, call, task));
        } catch (Exception e) {
            // A synchronous failure resolves without being recorded.
            call.resolve();
        }
    }

    static void unsubscribeTopicCallback(MessagingBridgePlugin plugin, String topic, PluginCall call, Task<?> task) {
                try {
                    // The topic is removed from the saved set whatever the task outcome, so it
                    // will not be replayed later.
                    Set<String> topics = new HashSet<>(plugin.prefs().getStringSet(KEY_TOPICS, new HashSet<>()));
                    topics.remove(topic);
                    plugin.prefs().edit().putStringSet(KEY_TOPICS, topics).apply();
                } catch (Throwable ignored) { }
                call.resolve();
    }

    // Retention alarm

    @PluginMethod
    public void setRetentionEnabled(PluginCall call) {
        try {
            // A missing or null "enabled" value is treated as true.
            Boolean enabled = call.getBoolean("enabled", true);
            RetentionScheduler.setEnabled(getContext(), enabled == null || enabled);
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void touchRetention(PluginCall call) {
        try {
            // Resolves whether or not RetentionScheduler.onUserActive throws.
            RetentionScheduler.onUserActive(getContext());
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    private SharedPreferences prefs() {
        // Private per-app file under PREFS; every token and topic access in this class goes
        // through here.
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void recordNonFatal(String where, Throwable t) {
        try {
            // Logs a "MessagingBridge:<where>" breadcrumb before the exception, so the report
            // shows which operation failed.
            FirebaseCrashlytics.getInstance().log("MessagingBridge:" + where);
            // Errors from Crashlytics itself are swallowed, so reporting can never throw out of
            // the catch blocks that call it.
            if (t != null) FirebaseCrashlytics.getInstance().recordException(t);
        } catch (Throwable ignored) { /* never cascade */ }
    }
}
