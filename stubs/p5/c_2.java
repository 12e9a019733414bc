// Stand-in for the Play Games v2 SDK (internal API wrapper, short name): holds the client the calls go to.
package p5;

public final class c_2 {
    public final com.google.android.gms.games.GamesSignInClient a;

    public c_2(com.google.android.gms.games.GamesSignInClient a) {
        this.a = a;
    }

    /** getCurrentPlayer, run by l2.c_2 kind 11. */
    public app.tasks.TaskImpl getCurrentPlayer() {
        return a.getCurrentPlayer();
    }
}
