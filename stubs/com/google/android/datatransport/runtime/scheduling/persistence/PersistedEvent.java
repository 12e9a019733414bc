// Stand-in for Firebase datatransport PersistedEvent (compile-only).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class PersistedEvent {
    public final long id;
    public final q3.i_2 transportContext;
    public final q3.h event;

    public PersistedEvent(long id, q3.i_2 transportContext, q3.h event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
