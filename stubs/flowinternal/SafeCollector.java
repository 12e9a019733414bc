// Stand-in for kotlinx.coroutines SafeCollector (collector plus context), which the library keeps internal; compile-only.
package flowinternal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public class SafeCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext context;

    public SafeCollector(FlowCollector<Object> collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // This stub skips the library's check that throws when emit comes from another context.
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
    }
}
