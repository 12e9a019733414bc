// Stand-in for Firebase datatransport WorkScheduler (compile-only): schedule(context, attempt, force).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface WorkScheduler {
    void schedule(com.google.android.datatransport.runtime.TransportContext transportContext, int attemptNumber, boolean force);
}
