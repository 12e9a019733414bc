// Stand-in for Play services Tasks (Tasks.forResult, fourth spelling): delegates to taskutil.TaskUtils.
package util;

import app.tasks.TaskImpl;

import taskutil.TaskUtils;

public final class TaskFactory {
    public static <T> TaskImpl<T> completed(T value) {
        return TaskUtils.forResult(value);
    }
}
