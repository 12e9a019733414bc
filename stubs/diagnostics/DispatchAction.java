// Stand-in for a Firebase datatransport critical-section action (kind, target); compile-only.
package diagnostics;

public final class DispatchAction implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {}
}
