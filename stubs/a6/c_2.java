// Stand-in for Play services Tasks (OnCompleteListener, short name): app.tasks.OnCompleteListener under its short method name f.
package a6;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

public interface c_2 extends OnCompleteListener {
    void f(Task task);

    @Override
    default void onComplete(Task task) {
        f(task);
    }
}
