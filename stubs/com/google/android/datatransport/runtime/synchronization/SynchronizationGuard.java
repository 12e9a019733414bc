// Stand-in for Firebase datatransport (SynchronizationGuard): runs a critical section; compile-only.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }

    void runGuarded(Runnable section);
}
