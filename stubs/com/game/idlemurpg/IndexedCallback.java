// Stand-in for a Firebase Remote Config realtime fetch step (compile-only): keeps its kind and arguments.
package com.game.idlemurpg;

import app.tasks.Task;
import app.tasks.TaskContinuation;

public final class IndexedCallback implements TaskContinuation {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
