// Stand-in for Play services Tasks (OnSuccessListener, short name): app.tasks.OnSuccessListener under its short method name c.
package a6;

import app.tasks.OnSuccessListener;

public interface e extends OnSuccessListener {
    void c(Object result);

    @Override
    default void onSuccess(Object result) {
        c(result);
    }
}
