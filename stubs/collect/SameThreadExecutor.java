// Stand-in for a same-thread Executor (compile-only): runs each command inline.
package collect;

import java.util.concurrent.Executor;

public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
