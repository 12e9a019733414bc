// Stand-in for a Firebase callable under a short name (compile-only): answers its argument (kind 3: the config container to store).
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class h implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public h(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        return argument;
    }
}
