// Stand-in for Firebase datatransport DefaultScheduler internals (compile-only): d = event store, a = work scheduler.
package v3;

public class a_2 {
    public Object d;
    public WorkScheduler a;

    /** The work-scheduler type of a: y = schedule(context, attempt, force). */
    public interface WorkScheduler {
        void y(com.google.android.datatransport.runtime.TransportContext transportContext, int attemptNumber, boolean force);
    }
}
