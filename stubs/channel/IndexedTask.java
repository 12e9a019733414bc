// Stand-in for a gRPC lambda class: compile-only.
package channel;

public class IndexedTask implements Runnable {
    public final int kind;
    public final Object target, argument;

    public IndexedTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() { }
}
