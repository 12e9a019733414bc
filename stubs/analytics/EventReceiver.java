// Stand-in for Firebase Analytics connector's event receiver; compile-only.
package analytics;

public interface EventReceiver {
    void onEvents(String events);
}
