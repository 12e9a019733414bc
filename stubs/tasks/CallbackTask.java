// Stand-in for a task whose target's activity is finished on success; compile-only.
package tasks;

import android.app.Activity;

public class CallbackTask {
    public Target target;

    public static class Target {
        public Activity delegate;
    }
}
