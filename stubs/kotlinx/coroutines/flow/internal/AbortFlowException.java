// Stand-in for kotlinx.coroutines' AbortFlowException (internal in the library, so a same-named source class is compiled against): owner = the aborting collector.
package kotlinx.coroutines.flow.internal;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /** As the library: no stack trace (the class may shadow the library's at run time, so it matches it). */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
