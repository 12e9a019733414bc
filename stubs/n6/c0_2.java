// Stand-in for Guava AbstractFuture (compile-only).
package n6;

public class c0_2 {
    public Object w;

    /**
     * Always false here; Guava cancels pending futures.
     */
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    public boolean s(Throwable failure) {
        return false;
    }

    public boolean r(Object value) {
        return false;
    }
}
