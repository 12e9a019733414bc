// Stand-in for Play services Tasks (SuccessContinuation, short name): app.tasks.SuccessContinuation under its short method name n.
package a6;

import app.tasks.SuccessContinuation;
import app.tasks.TaskImpl;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface f_2 extends SuccessContinuation {
    TaskImpl n(Object result) throws InterruptedException, ExecutionException, JSONException;

    @Override
    default TaskImpl then(Object result) throws InterruptedException, ExecutionException, JSONException {
        return n(result);
    }
}
