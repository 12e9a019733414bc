// Stand-in for the Crashlytics metadata store (MetaDataStore): compile-only, keeps the last rollouts written.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public final class MetaDataStore {
    public String sessionId;
    public List rollouts;

    /** Writes the rollouts of a session. */
    public void writeRolloutState(String sessionId, List rollouts) {
        this.sessionId = sessionId;
        this.rollouts = rollouts;
    }
}
