package com.game.idlemurpg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the retention alarm and hands it to {@link RetentionScheduler}.
 */
public class RetentionAlarmReceiver extends BroadcastReceiver {

    /**
     * Intent action the scheduler's alarm is expected to carry; onReceive does not check it.
     */
    public static final String ACTION = "com.game.idlemurpg.RETENTION_ALARM";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // All retention logic stays in RetentionScheduler; this receiver only forwards the
            // event.
            RetentionScheduler.onAlarmFired(context);
        } catch (Throwable ignored) {
            // Defensive: never let the receiver throw.
        }
    }
}
