// Stand-in for Play services Tasks (Tasks.forResult, third spelling): delegates to taskutil.TaskUtils.
package app.results;

import app.tasks.TaskImpl;

import taskutil.TaskUtils;

public final class TaskResults {
    public static TaskImpl ofValue(Object value) {
        return TaskUtils.forResult(value);
    }
}
