// Stand-in for Play services API calls (task call builder, short name): o() runs call kind 11 = PlayersClient.getCurrentPlayer.
package l2;

import app.tasks.TaskImpl;

public final class c_2 {
    public final int a;
    public final Object b;

    public c_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    public TaskImpl o() {
        if (a == 11) return ((p5.c_2) b).getCurrentPlayer();
        throw new UnsupportedOperationException("call kind " + a);
    }
}
