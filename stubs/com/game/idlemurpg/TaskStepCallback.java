// Stand-in for a Firebase Remote Config success continuation under the app's package (compile-only): kind 17 answers the put container.
package com.game.idlemurpg;

import app.tasks.SuccessContinuation;
import app.tasks.TaskImpl;

import taskutil.TaskUtils;

public final class TaskStepCallback implements SuccessContinuation {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskStepCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public TaskImpl then(Object result) {
        return TaskUtils.forResult(argument);
    }
}
