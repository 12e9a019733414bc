package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class TaskExecutors {
    /** Posts each command to the main looper (the executor of the no-executor listener forms). */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    public static final DirectExecutor directExecutor = new DirectExecutor();
    /**
     * Background executor built with an argument of 0.
     */
    public static final ThreadExecutor backgroundExecutor = new ThreadExecutor(0);
}
