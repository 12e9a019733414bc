// Stand-in for Firebase datatransport WorkScheduler (compile-only): y = schedule(context, attempt, force).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface WorkScheduler {
    void y(com.google.android.datatransport.runtime.TransportContext transportContext, int attemptNumber, boolean force);
}
