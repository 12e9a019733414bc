/*
 * Handles FCM callbacks for the app. On a token change it stores the token and replays the saved
 * topics, using the same "murpg_fcm" keys as MessagingBridgePlugin. On each message it builds a
 * {title, body, data} payload, posts it to the main thread for
 * MessagingBridgePlugin.emitForegroundMessage, then shows at most one local notification. That
 * notification takes its text from the notification block or, failing that, from "title" and
 * "body" data entries. A process-wide counter gives each notification its own id and PendingIntent
 * request code.
 */
package com.game.idlemurpg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.getcapacitor.JSObject;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * FirebaseMessagingService for MURPG. Forwards every message to the web layer
 * and renders a local notification on the default channel when the message
 * carries a title or body (in its notification block or its data).
 */
public class MurpgFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Each shown notification takes the next value as both its request code and its notification
     * id (41000, 41001, ...), so notifications never replace one another and their intent extras
     * stay apart; the sequence restarts with the process.
     */
    private static final AtomicInteger NOTIF_SEQ = new AtomicInteger(41000);
    /**
     * Used to hop onto the main thread before calling into the plugin.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onNewToken(String token) {
        // Token rotated — persist it and re-subscribe saved topics.
        try {
            SharedPreferences prefs = getSharedPreferences("murpg_fcm", Context.MODE_PRIVATE);
            // A null token is stored as "", which getToken's fallback would then return.
            prefs.edit().putString("token", token != null ? token : "").apply();
            Set<String> topics = prefs.getStringSet("topics", null);
            if (topics != null && !topics.isEmpty()) {
                // Iterates a copy of the stored set; subscription results are neither awaited nor
                // checked here.
                for (String t : new HashSet<>(topics)) {
                    if (t != null && !t.isEmpty()) {
                        FirebaseMessaging.getInstance().subscribeToTopic(t);
                    }
                }
            }
        } catch (Throwable ignored) { }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            // 1) Notify the web layer.
            JSObject payload = new JSObject();
            // title and body appear in the payload only when the message has a notification block;
            // data is always present, possibly as an empty object.
            if (message.getNotification() != null) {
                payload.put("title", message.getNotification().getTitle());
                payload.put("body", message.getNotification().getBody());
            }
            JSObject data = new JSObject();
            Map<String, String> dataMap = message.getData();
            for (java.util.Map.Entry<String, String> e : dataMap.entrySet()) {
                data.put(e.getKey(), e.getValue());
            }
            payload.put("data", data);
            // If no plugin is loaded when this runs, the event is dropped.
            MAIN.post(() -> MessagingBridgePlugin.emitForegroundMessage(payload));

            // 2) Render the notification ourselves.
            RemoteMessage.Notification notif = message.getNotification();
            if (notif != null) {
                String title = notif.getTitle();
                String body = notif.getBody();
                if ((title != null) || (body != null)) {
                    showNotification(title, body, dataMap);
                    // Returning here prevents a second notification being built from the data
                    // fields.
                    return;
                }
            }

            // Data-only push (no notification block): build a basic one from data if present.
            if (dataMap.containsKey("title") || dataMap.containsKey("body")) {
                // Either key may be absent, giving null, which showNotification replaces with the
                // app name or an empty body.
                showNotification(dataMap.get("title"), dataMap.get("body"), dataMap);
            }
        } catch (Throwable ignored) {
            // Never let a malformed push crash the service.
        }
    }

    private void showNotification(String title, String body, java.util.Map<String, String> data) {
        try {
            Context ctx = this;
            // Skip when the user has disabled notifications for the app.
            if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) return;

            // Channels are ensured here because a push can start the process before the plugin has
            // loaded.
            NotificationChannels.ensureAll(ctx);
            String channelId = getString(R.string.default_notification_channel_id);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (nm != null) {
                    NotificationChannel ch = nm.getNotificationChannel(channelId);
                    // A channel the user muted suppresses the notification, matching the plugin's
                    // notificationsFullyEnabled rule.
                    if (ch != null && ch.getImportance() == NotificationManager.IMPORTANCE_NONE) return;
                }
            }

            // Tap → launch the app, carrying the message data as extras.
            Intent intent = new Intent(this, MainActivity.class);
            // With these flags an existing MainActivity at the top is reused and gets the intent
            // as a new intent instead of a fresh instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (data != null) {
                for (java.util.Map.Entry<String, String> e : data.entrySet()) {
                    intent.putExtra(e.getKey(), e.getValue());
                }
            }
            // A distinct request code keeps FLAG_UPDATE_CURRENT from overwriting the extras of an
            // earlier notification's PendingIntent.
            int reqCode = NOTIF_SEQ.getAndIncrement();
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Immutability must be declared explicitly on newer Android versions; the flag
                // exists from API 23.
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pi = PendingIntent.getActivity(this, reqCode, intent, flags);

            // A missing title falls back to the app name, and a missing body to an empty string.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_stat_murpg)
                    .setContentTitle(title != null ? title : getString(R.string.app_name))
                    .setContentText(body != null ? body : "")
                    .setAutoCancel(true)
                    .setContentIntent(pi)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                // Uses the same reqCode as the id, so each push gets its own entry in the shade.
                nm.notify(reqCode, builder.build());
            }
        } catch (Throwable ignored) {
            // Notification rendering is best-effort.
        }
    }

}
