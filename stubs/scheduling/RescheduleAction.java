// Stand-in for Firebase datatransport (Uploader reschedule step): schedules the next attempt; compile-only.
package scheduling;

public final class RescheduleAction implements Runnable {
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;
    public final com.google.android.datatransport.runtime.TransportContext target;
    public final int attempt;

    public RescheduleAction(com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader, com.google.android.datatransport.runtime.TransportContext target, int attempt) {
        this.uploader = uploader;
        this.target = target;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) uploader.workScheduler).schedule(target, attempt + 1, false);
    }
}
