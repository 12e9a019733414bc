// Stand-in for kotlinx.coroutines StateFlowImpl: one atomically swapped state (STATE updater); compile-only.
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateFlowImpl {
    public static final AtomicReferenceFieldUpdater<StateFlowImpl, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "state");
    volatile Object state;

    public StateFlowImpl(Object initial) {
        state = initial;
    }

    /**
     * Compares by reference here, while kotlinx's compareAndSet uses equals.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
