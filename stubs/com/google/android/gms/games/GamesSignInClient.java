// Stand-in for the Play Games v2 SDK (GamesSignInClient): isAuthenticated and signIn; the one player state. A new device is signed out.
package com.google.android.gms.games;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class GamesSignInClient {
    /** The source of the sign-in in flight, or null. */
    public final AtomicReference<TaskCompletionSource> signInSource = new AtomicReference<>();
    /** The application context the client was made for. */
    public final Context context;

    // Test state: set only by a test's own call.
    private static volatile Player player;
    private static volatile Player armedPlayer;
    private static volatile boolean hold;
    private static final List<Runnable> held = new ArrayList<>();

    GamesSignInClient(Context context) {
        this.context = context;
    }

    /** Signs a player in (null signs out). */
    public static void setPlayer(String playerId, String displayName) {
        player = playerId != null ? new Player(playerId, displayName) : null;
    }

    /** The next interactive sign-in succeeds and signs this player in. */
    public static void armSignIn(String playerId, String displayName) {
        armedPlayer = new Player(playerId, displayName);
    }

    /** While held, no task is answered; release() answers the held ones with the state at that time. */
    public static void hold(boolean on) {
        hold = on;
    }

    public static void release() {
        List<Runnable> answers;
        synchronized (held) {
            answers = new ArrayList<>(held);
            held.clear();
        }
        for (Runnable answer : answers) post(answer);
    }

    /** Back to a new device: signed out, nothing armed or held. */
    public static void reset() {
        player = null;
        armedPlayer = null;
        hold = false;
        synchronized (held) { held.clear(); }
        GamesSignInClient client = PlayGames.current();
        if (client != null) client.signInSource.set(null);
    }

    public static Player currentPlayer() {
        return player;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static void answer(Runnable answer) {
        if (hold) {
            synchronized (held) { held.add(answer); }
        } else {
            post(answer);
        }
    }

    /** isAuthenticated: the sign-in in flight, else whether a player is signed in. */
    public static TaskImpl isAuthenticated(Context context, TaskCompletionSource inFlight) {
        if (inFlight != null) return inFlight.task;
        TaskCompletionSource source = new TaskCompletionSource();
        answer(() -> source.trySetResult(new AuthenticationResult(player != null)));
        return source.task;
    }

    /** signIn: succeeds signed in only when a test armed a player; otherwise the user cancels (not authenticated). */
    public static TaskImpl signIn(p5.c_2 api) {
        GamesSignInClient client = api.a;
        TaskCompletionSource source = new TaskCompletionSource();
        client.signInSource.set(source);
        answer(() -> {
            Player armed = armedPlayer;
            armedPlayer = null;
            if (armed != null) player = armed;
            client.signInSource.compareAndSet(source, null);
            source.trySetResult(new AuthenticationResult(player != null));
        });
        return source.task;
    }

    /** getCurrentPlayer: the signed-in player, else a SIGN_IN_REQUIRED failure. */
    public TaskImpl getCurrentPlayer() {
        TaskCompletionSource source = new TaskCompletionSource();
        answer(() -> {
            Player current = player;
            if (current != null) source.trySetResult(current);
            else source.trySetException(new ApiException(new Status(4, "SIGN_IN_REQUIRED", null, null)));
        });
        return source.task;
    }
}
