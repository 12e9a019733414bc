// Stand-in for Play services Tasks (the static Tasks helpers): builds app.tasks tasks; the other spellings delegate here.
package taskutil;

import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.WhenAllListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {
    private TaskUtils() {}

    public static <T> TaskImpl<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    /** Runs the callable on the executor; its value or exception completes the returned task. */
    public static <T> TaskImpl<T> call(Executor executor, Callable<T> callable) {
        TaskImpl<T> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
        });
        return task;
    }

    /** Completes once every task has completed: failed if any failed, canceled if any was canceled. */
    public static TaskImpl whenAll(Task... tasks) {
        if (tasks == null || tasks.length == 0) {
            return forResult(null);
        }
        TaskImpl out = new TaskImpl();
        WhenAllListener listener = new WhenAllListener(tasks.length, out);
        for (Task task : tasks) {
            task.addOnSuccessListener(TaskExecutors.directExecutor, listener);
            task.addOnFailureListener(TaskExecutors.directExecutor, listener);
            task.addOnCanceledListener(TaskExecutors.directExecutor, listener);
        }
        return out;
    }
}
