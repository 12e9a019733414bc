// Stand-in for Play services Tasks (Continuation, short name): app.tasks.TaskContinuation under its short method name i.
package a6;

import app.tasks.Task;
import app.tasks.TaskContinuation;

public interface a_2 extends TaskContinuation {
    Object i(Task task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        return i(task);
    }
}
