package app.tasks;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Runs only after a successful task and chains the task it returns.
 */
public interface SuccessContinuation {
  /**
   * Apply the continuation to a successful task and return a new task.
   *
   * @param result The result of the task that was completed.
   * @return A new task
   */
  public abstract TaskImpl then(Object result) throws InterruptedException, ExecutionException, JSONException;
}
