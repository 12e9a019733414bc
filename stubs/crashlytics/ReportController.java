// Stand-in for the Crashlytics report-sending controller (queue, worker, completion); compile-only.
package crashlytics;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ReportController {
    public final Queue queue = new Queue();
    public final Worker worker = new Worker();
    public final CompletableFuture<Object> completion = new CompletableFuture<>();

    public static void ensureReady(ReportController controller) {
    }

    public static class Queue {
        public void submit(Object report, Executor executor) {
        }
    }

    public static class Worker {
        public Executor executor;
    }
}
