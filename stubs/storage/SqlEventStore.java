// Stand-in for Firebase datatransport (SQLiteEventStore): an event store that is also the synchronization guard; compile-only.
package storage;

public class SqlEventStore implements EventStore, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard {
    @Override
    public void runGuarded(Runnable section) {
        synchronized (this) { section.run(); }
    }
}
