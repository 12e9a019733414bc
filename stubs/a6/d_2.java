// Stand-in for Play services Tasks (OnFailureListener, short name): app.tasks.OnFailureListener under its short method name j.
package a6;

import app.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void j(Exception e);

    @Override
    default void onFailure(Exception e) {
        j(e);
    }
}
