// Stand-in for a Firebase fetch handler (app.fetch.FetchHandler): state, settings and pending result; compile-only.
package app.fetch;

import java.util.concurrent.atomic.AtomicReference;

public class FetchHandler {
    public final AtomicReference<Object> resultRef = new AtomicReference<>();
    public Object settings;
    public int state;

    public void updateState(int state) {
        this.state = state;
    }

    public static app.tasks.TaskImpl createTask(Object settings, app.tasks.TaskCompletionSource completion) {
        return completion.task;
    }
}
