// Stand-in for Firebase Remote Config's activate continuation (compile-only): true when the put succeeded.
package h9;

import app.tasks.Task;
import app.tasks.TaskContinuation;

public final class a_2 implements TaskContinuation {
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig config;

    public a_2(com.google.firebase.remoteconfig.FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
