// Stand-in for kotlinx.coroutines SafeCollector (short name f_2): n = releaseIntercepted; compile-only.
package dc;

import kotlin.coroutines.CoroutineContext;

public class f_2 implements cc.d_2 {
    public final cc.d_2 collector;
    public final CoroutineContext context;

    public f_2(cc.d_2 collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    /**
     * Empty; the library releases the intercepted continuation here.
     */
    public void n() {
    }
}
