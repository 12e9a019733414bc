// Stand-in for Firebase datatransport (EventStore); compile-only.
package storage;

public interface EventStore {
}
