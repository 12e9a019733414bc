/*
 * Tests the retention reminder: pausing MainActivity schedules one RTC_WAKEUP alarm aimed at
 * RetentionAlarmReceiver, resuming cancels it, and the receiver posts a reminder only while the
 * player is away and reminders are on, as switched by MessagingBridge setRetentionEnabled. fire
 * calls onReceive directly with the alarm's saved intent instead of waiting for the alarm.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** Retention alarm from MainActivity's pause/resume, the bridge switch and the receiver. */
public class RetentionTest extends BridgeTestBase {

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private NotificationManager nm() {
        return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private List<Notification> posted() {
        return shadowOf(nm()).getAllNotifications();
    }

    private void fire(Intent alarmIntent) {
        new RetentionAlarmReceiver().onReceive(activity.getApplicationContext(), alarmIntent);
    }

    @Test
    public void pauseSetsAlarmThatPostsReminderAndResumeCancelsIt() throws Exception {
        assertTrue(alarms().isEmpty());
        controller.pause();
        controller.resume();
        controller.pause(); // the second pause replaces the first alarm
        assertEquals(1, alarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger must be at least DELAY_MS from now, less one minute of slack for the time
        // between scheduling and this check.
        assertTrue(alarm.getTriggerAtMs() >= System.currentTimeMillis() + RetentionScheduler.DELAY_MS - 60_000);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RetentionAlarmReceiver.ACTION, intent.getAction());
        assertEquals(RetentionAlarmReceiver.class.getName(), intent.getComponent().getClassName());

        // Fired while paused, the receiver posts one notification on the retention channel, titled
        // with the app name, with the body string as text and a tap that opens MainActivity.
        fire(intent);
        List<Notification> posted = posted();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals(activity.getString(R.string.retention_notification_channel_id), n.getChannelId());
        assertEquals(activity.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.retention_notification_body), n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // resume removes the alarm; cancelAll clears the earlier notification so the empty check
        // below only sees what the second fire posts.
        controller.resume();
        assertTrue(alarms().isEmpty());
        nm().cancelAll();
        fire(intent); // the player is back: nothing is posted
        assertTrue(posted().isEmpty());
    }

    @Test
    public void switchedOffSetsNoAlarmAndPostsNothing() throws Exception {
        // The intent is taken from the alarm before switching off so it can still be fired by
        // hand; setRetentionEnabled false cancels that alarm and makes the receiver post nothing.
        controller.pause();
        Intent intent = shadowOf(alarms().get(0).operation).getSavedIntent();
        assertTrue(call("MessagingBridge", "setRetentionEnabled", "{\"enabled\":false}").getBoolean("success"));
        assertTrue(alarms().isEmpty());
        fire(intent); // still away, but switched off
        assertTrue(posted().isEmpty());

        // The switch still holds at a later pause, which schedules no new alarm.
        controller.resume();
        controller.pause();
        assertTrue(alarms().isEmpty());
    }
}
