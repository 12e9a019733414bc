// Stand-in for datatransport's DefaultScheduler.schedule lambda (5 arguments, not androidx.activity.TaskRunnable); compile-only.
package com.game.idlemurpg;

public final class TaskRunnable implements Runnable {
    public final com.google.android.datatransport.runtime.scheduling.DefaultScheduler scheduler;
    public final com.google.android.datatransport.runtime.TransportContext target;
    public final com.google.android.datatransport.TransportScheduleCallback callback;
    public final com.google.android.datatransport.runtime.EventInternal record;
    public final int kind;

    public TaskRunnable(com.google.android.datatransport.runtime.scheduling.DefaultScheduler scheduler, com.google.android.datatransport.runtime.TransportContext target,
            com.google.android.datatransport.TransportScheduleCallback callback, com.google.android.datatransport.runtime.EventInternal record, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.record = record;
        this.kind = kind;
    }

    /** No backend is reachable here: the callback hears that nothing was sent. */
    @Override
    public void run() {
        // Null reports success in datatransport, which passes it only after the event is stored;
        // this stub stores nothing.
        if (callback != null) callback.onSchedule(null);
    }
}
