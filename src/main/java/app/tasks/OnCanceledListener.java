package app.tasks;

/** Handler for a canceled task. */
public interface OnCanceledListener {
    /**
     * Called on the listener's executor when the task is canceled.
     */
    void onCanceled();
}
