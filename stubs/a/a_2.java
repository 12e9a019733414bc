// Stand-in for Play services Tasks (static Tasks helpers, short names): l = forResult, k = forException, g = call.
package a;

import app.tasks.TaskImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import taskutil.TaskUtils;

public final class a_2 {
    public static TaskImpl l(Object result) {
        return TaskUtils.forResult(result);
    }

    public static TaskImpl k(Exception exception) {
        return TaskUtils.forException(exception);
    }

    public static TaskImpl g(Executor executor, Callable callable) {
        return TaskUtils.call(executor, callable);
    }
}
