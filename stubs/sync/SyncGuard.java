// Stand-in for Firebase datatransport (SynchronizationGuard): runs a critical section; compile-only.
package sync;

public interface SyncGuard {
    void runGuarded(Runnable section);
}
