// Stand-in for the Analytics trigger runnable: compile-only.
package app.runtime;

public final class TriggerRunnable implements Runnable {
    public final TriggerManager manager;
    public final int kind;

    public TriggerRunnable(TriggerManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() { }
}
