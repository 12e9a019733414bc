package app.tasks;

/**
 * A method to be called on task completion.
 */
public interface OnCompleteListener<TResult> {
  /**
   * Call when a task is complete.
   *
   * @param task The completed task.
   */
  public abstract void onComplete(Task<TResult> task);
}
