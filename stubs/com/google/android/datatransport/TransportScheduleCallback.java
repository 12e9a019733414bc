// Stand-in for the datatransport TransportScheduleCallback: compile-only.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception exception);
}
