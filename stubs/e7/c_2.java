// Stand-in for the Crashlytics workers (CrashlyticsWorkers): common (a_3) and disk write (b), both run tasks inline.
package e7;

public final class c_2 {
    /** One worker; runs each task at once on the caller's thread. */
    public static final class Worker implements java.util.concurrent.Executor {
        public void a(Runnable task) {
            task.run();
        }

        @Override
        public void execute(Runnable task) {
            a(task);
        }
    }

    public final Worker a_3 = new Worker();
    public final Worker b = new Worker();
}
