/*
 * Hands each command to a cached thread pool owned by this instance, which reuses idle threads.
 * Its threads are daemons named tasks-background, so they do not keep the process alive.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs commands on a shared pool of background (daemon) threads. */
public final class ThreadExecutor implements Executor {
    public final int kind;
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "tasks-background");
        thread.setDaemon(true);
        return thread;
    });

    public ThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
