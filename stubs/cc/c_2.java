// Stand-in for kotlinx.coroutines Flow (short name c_2): p = collect, a suspend function (Continuation last); compile-only.
package cc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface c_2 {
    Object p(d_2 collector, Continuation<? super Unit> continuation);
}
