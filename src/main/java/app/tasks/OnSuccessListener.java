package app.tasks;

/**
 * Handler for a successful task, with the result of that task being passed in.
 * <p>Add instances of this to a task with {@link Task#addOnSuccessListener}.
 */
public interface OnSuccessListener {
  /**
   * Handle a successful task.
   *
   * @param result The result of the task.
   */
  public abstract void onSuccess(Object result);
}
