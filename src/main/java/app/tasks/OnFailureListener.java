package app.tasks;

/**
 * Handler for a failed task.
 * <p>Add instances of this to a task with {@link Task#addOnFailureListener}.
 */
public interface OnFailureListener {
  /**
   * Handle a task failure.
   *
   * @param e The reason the task failed.
   */
  public abstract void onFailure(Exception e);
}
