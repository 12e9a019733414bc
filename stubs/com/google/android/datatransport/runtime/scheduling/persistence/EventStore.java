// Stand-in for Firebase datatransport (EventStore); compile-only.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
