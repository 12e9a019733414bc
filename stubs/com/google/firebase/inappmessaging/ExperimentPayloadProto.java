// Stand-in for the Firebase In-App Messaging experiment payload (ExperimentPayloadProto.ExperimentPayload, compile-only).
package com.google.firebase.inappmessaging;

/**
 * The getters return null or 0 here, while the real protobuf message returns its parsed fields.
 */
public final class ExperimentPayloadProto {
    public static class ExperimentPayload {
        public String getExperimentId() { return null; }

        public String getVariantId() { return null; }

        public String getTriggerEvent() { return null; }

        public long getExperimentStartTimeMillis() { return 0L; }

        public long getTriggerTimeoutMillis() { return 0L; }

        public long getTimeToLiveMillis() { return 0L; }
    }
}
