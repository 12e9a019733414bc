// Stand-in for Firebase datatransport DefaultScheduler (compile-only): its executor, d = event store, a = work scheduler.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;

public class DefaultScheduler extends Scheduler {
    public Executor executor;
    public Object d;
    public WorkScheduler a;
}
