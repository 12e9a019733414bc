// Stand-in for a Crashlytics worker (CrashlyticsWorker): runs each task at once on the caller's thread.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorker implements java.util.concurrent.Executor {
    public void submit(Runnable task) {
        task.run();
    }

    @Override
    public void execute(Runnable task) {
        // Tasks run inline here, while the SDK's worker queues them on a background thread.
        submit(task);
    }
}
