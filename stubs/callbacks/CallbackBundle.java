// Stand-in for a Play services callback bundle (compile-only): keeps its parts and a reference queue.
package callbacks;

import java.lang.ref.ReferenceQueue;

import refs.TrackedReference;

public class CallbackBundle {
    public final Object[] parts;
    public final Object queue = new ReferenceQueue<Object>();

    public CallbackBundle(Object... parts) {
        this.parts = parts;
    }

    public void release(TrackedReference reference) {}
}
