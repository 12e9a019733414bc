// Stand-in for kotlinx.coroutines SafeCollector (collector plus context); compile-only.
package flowinternal;

import flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public class SafeCollector implements FlowCollector {
    public final FlowCollector collector;
    public final CoroutineContext context;

    public SafeCollector(FlowCollector collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    public void releaseIntercepted() {
    }
}
