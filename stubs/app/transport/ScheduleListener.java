// Stand-in for a datatransport schedule callback: compile-only.
package app.transport;

public interface ScheduleListener {
    void onScheduled(Exception exception);
}
