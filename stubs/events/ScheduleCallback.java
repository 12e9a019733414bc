// Stand-in for datatransport's TransportScheduleCallback; compile-only.
package events;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
