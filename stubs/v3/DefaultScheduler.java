// Stand-in for datatransport's DefaultScheduler (its executor); compile-only.
package v3;

import java.util.concurrent.Executor;

public class DefaultScheduler extends Scheduler {
    public Executor executor;
}
