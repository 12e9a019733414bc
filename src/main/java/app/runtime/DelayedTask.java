/*
 * Runs a subclass's action after a delay on one main-looper handler that every instance shares and
 * that is created lazily under a class lock. Scheduling first cancels any pending post, stores the
 * wall-clock start time in scheduledAt, and logs an error if the handler refuses the post.
 * Cancelling resets scheduledAt to zero.
 */
package app.runtime;

import android.os.Handler;

import com.google.android.gms.internal.measurement.s6_2;

public abstract class DelayedTask {
    public final ServiceHost owner;

    public final dispatch.DispatchTask callback;

    public volatile long scheduledAt;
    public static volatile s6_2 mainHandler;

    public DelayedTask(ServiceHost owner) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(owner);
        this.owner = owner;
        this.callback = new dispatch.DispatchTask(10, this, owner, false);
    }

    public abstract void performAction();

    public final void scheduleDelayed(long delayMillis) {
        cancel();
        // A negative delay leaves the task cancelled and posts nothing.
        if (delayMillis >= 0) {
            ServiceHost host = this.owner;
            host.getClock().getClass();
            this.scheduledAt = System.currentTimeMillis();
            if (getHandler().postDelayed(this.callback, delayMillis)) {
                return;
            }
            host.getLogger().error.logValue("Failed to schedule delayed post. time", Long.valueOf(delayMillis));
        }
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.callback);
    }

    public final Handler getHandler() {
        s6_2 handler;
        // Double-checked locking: because the field is volatile, calls after the first can skip
        // the lock once the handler exists.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new s6_2(this.owner.getContext().getMainLooper(), 0);
            }
            handler = mainHandler;
        }
        return handler;
    }
}
