// Stand-in for Firebase Installations (compile-only): id and token tasks.
package ids;

import app.tasks.TaskImpl;

public interface IdProvider {
    TaskImpl getId();

    TaskImpl getToken();
}
