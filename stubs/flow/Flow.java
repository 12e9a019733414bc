// Stand-in for kotlinx.coroutines Flow under a short name: collect is a suspend function (Continuation last); compile-only.
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow {
    Object collect(FlowCollector collector, Continuation<? super Unit> continuation);
}
