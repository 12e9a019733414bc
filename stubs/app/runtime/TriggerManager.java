// Stand-in for the Analytics trigger manager: compile-only.
package app.runtime;

public class TriggerManager {
    public DelayedTask delayedTask;

    public void checkWorkerThread() { }
}
