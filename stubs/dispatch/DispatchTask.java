// Stand-in for the Analytics delayed-post runnable: compile-only.
package dispatch;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target, owner;
    public final boolean flag;

    public DispatchTask(int kind, Object target, Object owner, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void run() { }
}
