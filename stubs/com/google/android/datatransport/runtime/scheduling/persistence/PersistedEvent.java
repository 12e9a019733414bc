// Stand-in for Firebase datatransport PersistedEvent (compile-only).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class PersistedEvent {
    public final long id;
    public final com.google.android.datatransport.runtime.TransportContext transportContext;
    public final com.google.android.datatransport.runtime.EventInternal event;

    public PersistedEvent(long id, com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
