/*
 * Creates the default push channel and the retention channel on API 26 and above, doing nothing on
 * older versions or with a null context. It is called at application start, on plugin load and
 * before each notification. Repeated calls change nothing, because channels that already exist are
 * skipped.
 */
package com.game.idlemurpg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Idempotent creation of MURPG's two notification channels.
 */
public final class NotificationChannels {

    /**
     * Static helpers only; no instances.
     */
    private NotificationChannels() { }

    private static void ensure(
            NotificationManager nm,
            String id,
            String name,
            String desc
    ) {
        // Create only if missing, so an existing channel keeps the user's settings.
        if (nm.getNotificationChannel(id) != null) return;
        android.app.NotificationChannel ch =
                AndroidCompat.createChannel(id, name);
        ch.setDescription(desc);
        nm.createNotificationChannel(ch);
    }

    public static void ensureAll(Context ctx) {
        // Channels do not exist before API 26, so there is nothing to create there.
        if (ctx == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        try {
            // Uses the application context so that a short-lived activity or service context is
            // not retained through the system service.
            Context app = ctx.getApplicationContext();
            NotificationManager nm =
                    (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) return;
            // Default push channel.
            ensure(
                nm,
                app.getString(R.string.default_notification_channel_id),
                app.getString(R.string.default_notification_channel_name),
                app.getString(R.string.default_notification_channel_desc)
            );
            // Retention channel.
            ensure(
                nm,
                app.getString(R.string.retention_notification_channel_id),
                app.getString(R.string.retention_notification_channel_name),
                app.getString(R.string.retention_notification_channel_desc)
            );
        } catch (Throwable ignored) {
            // Channel creation is best-effort.
        }
    }
}
