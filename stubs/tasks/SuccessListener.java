// Stand-in for Play services Tasks (OnSuccessListener, second spelling): the same interface as app.tasks.OnSuccessListener.
package tasks;

import app.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener {
}
