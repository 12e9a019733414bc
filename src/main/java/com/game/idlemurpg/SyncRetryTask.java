/*
 * Runnable that runs one of two retry steps chosen by kind, so first and second hold different
 * types per kind. Kind 0 hands a pending sign-in, the attempt count and onFinish to the plugin's
 * retryWhenGamesReadyNow. Other kinds run one upload pass for a transport context. That pass runs
 * a guarded step on the event store, then uploads if the device is online or runs a guarded
 * reschedule if not. onFinish runs in a finally block.
 */
package com.game.idlemurpg;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class SyncRetryTask implements Runnable {
    public final Object first;
    /**
     * Attempt count carried into the upload or reschedule; a synchronization failure schedules
     * attempt + 1.
     */
    public final int attempt;
    public final Runnable onFinish;

    public final Object second;

    public final int kind;

    public SyncRetryTask(Object first, Object second, int attempt, Runnable onFinish, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.attempt = attempt;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((PlayGamesBridgePlugin) first).retryWhenGamesReadyNow(
                        (PendingSignIn) second, attempt, onFinish);
                return;
            default:
                Uploader uploader = (Uploader) first;
                TransportContext target = (TransportContext) second;
                SynchronizationGuard guard = (SynchronizationGuard) uploader.guard;
                // If a guarded step throws SynchronizationException, the work scheduler is asked
                // to retry with attempt + 1, so attempt 2 becomes 3; other exceptions propagate
                // after onFinish.
                try {
                    EventStore eventStore = (EventStore) uploader.eventStore;
                    Objects.requireNonNull(eventStore);
                    // Both guarded steps require the uploader's guard to actually be an
                    // SQLiteEventStore.
                    SQLiteEventStore guardedStore = (SQLiteEventStore) guard;
                    guardedStore.runGuarded(new diagnostics.DispatchAction(27, eventStore));
                    ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) uploader.context)
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when there is no network, which counts as
                    // offline here.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.logAndUpdateState(target, attempt);
                    } else {
                        guardedStore.runGuarded(new scheduling.RescheduleAction(uploader, target, attempt));
                    }
                } catch (SynchronizationException e) {
                    ((WorkScheduler) uploader.workScheduler).schedule(target, attempt + 1, false);
                } finally {
                    // Runs whether the pass uploaded, rescheduled or threw, so the caller's
                    // completion hook always fires for this branch.
                    onFinish.run();
                }
                return;
        }
    }
}
