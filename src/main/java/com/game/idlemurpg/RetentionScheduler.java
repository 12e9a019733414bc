package com.game.idlemurpg;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Retention reminder. Leaving the game (MainActivity.onPause) sets one inexact alarm DELAY_MS
 * ahead for {@link RetentionAlarmReceiver}; coming back (onResume, touchRetention) cancels it.
 * When the alarm fires while the switch is on and the player is still away, one reminder is
 * posted on the retention channel. The switch (setRetentionEnabled) is kept in the app's
 * preferences, on by default, so it holds across restarts and when only the receiver runs.
 */
public final class RetentionScheduler {

    /** How long the player must be away before the reminder is posted: 24 hours. */
    public static final long DELAY_MS = 24L * 60L * 60L * 1000L;

    /** Fixed request code: every new alarm replaces the previous one, and cancel finds it. */
    static final int ALARM_REQUEST_CODE = 42100;
    /** Fixed notification id: a new reminder replaces an older one still shown. */
    static final int NOTIFICATION_ID = 42101;

    /**
     * KEY_AWAY is set true on leaving and false on return. onAlarmFired posts only while it is
     * true.
     */
    static final String PREFS = "murpg_retention";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_AWAY = "away";

    private RetentionScheduler() { }

    /** Turns the reminder on or off; off also cancels a pending alarm. */
    public static void setEnabled(Context ctx, boolean enabled) {
        Context app = appContext(ctx);
        prefs(app).edit().putBoolean(KEY_ENABLED, enabled).apply();
        if (!enabled) cancelAlarm(app);
    }

    /** The player left: when the reminder is on, (re)sets the alarm DELAY_MS from now. */
    public static void onUserInactive(Context ctx) {
        Context app = appContext(ctx);
        SharedPreferences prefs = prefs(app);
        // A missing key counts as on, the same default onAlarmFired reads.
        if (!prefs.getBoolean(KEY_ENABLED, true)) return;
        long now = System.currentTimeMillis();
        // The away flag is written even when no AlarmManager is available below, so it always
        // follows the latest leave.
        prefs.edit().putBoolean(KEY_AWAY, true).apply();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;
        // Inexact, so no exact-alarm permission is needed; allowed to fire in doze.
        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, now + DELAY_MS, alarmIntent(app));
    }

    /** The player is back: the pending alarm is cancelled. */
    public static void onUserActive(Context ctx) {
        Context app = appContext(ctx);
        prefs(app).edit().putBoolean(KEY_AWAY, false).apply();
        cancelAlarm(app);
    }

    /** The alarm came: posts the reminder if it is on, the player is still away and it may show. */
    public static void onAlarmFired(Context ctx) {
        Context app = appContext(ctx);
        SharedPreferences prefs = prefs(app);
        // A missing away key counts as not away. An alarm left over after a return therefore posts
        // nothing.
        if (!prefs.getBoolean(KEY_ENABLED, true) || !prefs.getBoolean(KEY_AWAY, false)) return;
        if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) return;
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        // The process may have started only for this alarm, so the channels may not exist yet.
        NotificationChannels.ensureAll(app);
        String channelId = app.getString(R.string.retention_notification_channel_id);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = nm.getNotificationChannel(channelId);
            // A channel the user switched off ends here, before anything is built.
            if (ch != null && ch.getImportance() == NotificationManager.IMPORTANCE_NONE) return;
            builder = new Notification.Builder(app, channelId);
        } else {
            // Before API 26 there are no channels, so the builder takes no channel id.
            builder = new Notification.Builder(app);
        }
        Intent open = new Intent(app, MainActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // This shares its request code with the alarm. An activity PendingIntent and a broadcast
        // one never match each other, so neither replaces the other.
        PendingIntent tap = PendingIntent.getActivity(app, ALARM_REQUEST_CODE, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String body = app.getString(R.string.retention_notification_body);
        builder.setSmallIcon(R.drawable.ic_stat_murpg)
                .setContentTitle(app.getString(R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(tap);
        nm.notify(NOTIFICATION_ID, builder.build());
    }

    private static void cancelAlarm(Context app) {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancel finds the alarm only through an equal PendingIntent: same request code, component
        // and action as alarmIntent builds.
        if (am != null) am.cancel(alarmIntent(app));
    }

    /** The alarm's broadcast: explicit, to the receiver, carrying its ACTION. */
    private static PendingIntent alarmIntent(Context app) {
        // Changing the component or action here would leave alarms set earlier unreachable by
        // cancelAlarm.
        Intent intent = new Intent(app, RetentionAlarmReceiver.class).setAction(RetentionAlarmReceiver.ACTION);
        return PendingIntent.getBroadcast(app, ALARM_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static SharedPreferences prefs(Context app) {
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Context appContext(Context ctx) {
        Context app = ctx.getApplicationContext();
        // Falls back to the given context when there is no application context.
        return app != null ? app : ctx;
    }
}
