/*
 * Bridges a Capacitor web layer to Play Games player sign-in and to Google ID-token sign-in
 * through the Credential Manager. Each plugin method checks its gates on the calling thread:
 * destroyed, force update, activity and Play services. It then wraps the PluginCall in a
 * PendingSignIn, may post a five-second timeout on mainHandler, and hops to the UI thread. The
 * Play Games chain runs runWhenGamesReady, signInWithSdk, isAuthenticated, checkSignInComplete, an
 * optional interactive signIn, resolvePlayer and finally onPlayerLoaded or onPlayerLoadFailed. The
 * Google chain builds a credential request in requestGoogleAccount and hands the result to
 * GoogleCredentialCallback on credentialExecutor; parseGoogleCredential then fills
 * cachedGoogleAccount. The destroyed flag, the two caches and pendingCancels are shared across
 * these paths and torn down in handleOnDestroy.
 */
package com.game.idlemurpg;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.core.os.BundleCompat;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialProvider;
import androidx.credentials.CredentialProviderFactory;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * PlayGamesBridge plugin for Play Games and Google Sign-In.
 *
 * Results are guarded by [PendingSignIn.completed] so each [PluginCall] resolves at most once (timeout vs success).
 *
 * Plugin [handleOnDestroy] sets [destroyed], clears the main-thread handler, cancels pending credential requests and shuts down the credential executor.
 */
@com.getcapacitor.annotation.CapacitorPlugin(name = "PlayGamesBridge")
public class PlayGamesBridgePlugin extends Plugin {
    private static final String TAG = "PlayGamesBridge";
    /**
     * Delay before the timeout runnable fires. Only signInSilent, silentGoogleSignIn, getPlayer
     * and the PluginCall overload of resolvePlayer post it; the interactive paths settle only
     * through their own completion chains.
     */
    private static final long PGS_TIMEOUT_MS = 5000L;
    /**
     * runWhenGamesReady gives up once attempt reaches this value. A display that never becomes
     * ready is therefore checked three times, at attempts 0, 1 and 2, with two reposts in between,
     * before "No display" is reported.
     */
    private static final int DISPLAY_READY_MAX_ATTEMPTS = 2;

    /** Posts to UI thread; handlers scheduled against this work until [handleOnDestroy]. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so Credential Manager callbacks for get and clear requests run off the
     * main thread and one after another; handleOnDestroy shuts it down.
     */
    private final ExecutorService credentialExecutor = Executors.newSingleThreadExecutor();
    /**
     * Cancellation signals of in-flight credential requests, guarded by synchronizing on the list
     * itself. trackCancel adds them, releaseCancel removes them, and handleOnDestroy cancels
     * whatever is left.
     */
    private final List<CancellationSignal> pendingCancels = new ArrayList<>();

    /**
     * Volatile because ensureSdk, isAvailable and the sign-in chain read it from different
     * threads; it becomes true only after PlayGamesSdk.initialize returns without throwing.
     */
    private volatile boolean sdkInitialized = false;
    /**
     * Set once in handleOnDestroy and checked at the start of every gate, so callbacks that arrive
     * late settle with "No activity" instead of touching the activity.
     */
    private volatile boolean destroyed = false;
    /**
     * An empty string means no client id has been resolved yet; resolveServerClientId overwrites
     * it whenever a call supplies a non-empty id.
     */
    private volatile String cachedServerClientId = "";
    /**
     * Written by parseGoogleCredential after a successful Google sign-in, cleared by signOutGoogle
     * and read by getGoogleAccount; null means no account is known.
     */
    private volatile JSObject cachedGoogleAccount = null;

    /**
     * Idempotent once it succeeds. It prefers the application context of getContext, falls back to
     * the activity's application context, and leaves the flag false when neither exists, so a
     * later call tries again. Exceptions are logged and swallowed, so callers continue and
     * isAvailable simply reports false.
     */
    private void ensureSdk() {
        try {
            if (sdkInitialized) return;
            Context ctx = getContext();
            if (ctx == null) {
                Activity activity = getActivity();
                ctx = activity != null ? activity.getApplicationContext() : null;
            }
            else ctx = ctx.getApplicationContext();
            if (ctx != null) {
                PlayGamesSdk.initialize(ctx);
                sdkInitialized = true;
            }
        } catch (Exception e) { Log.w(TAG, "ensureSdk", e); }
    }

    private boolean isForceUpdateBlocking() {
        // Any Throwable reading the static flag, including linkage errors, counts as "not
        // blocking" so that the gate itself never throws.
        try { return MainActivity.updateInProgress; } catch (Throwable ignored) { return false; }
    }

    /**
     * Needs an activity to query availability; a null activity makes it return false.
     */
    private boolean isPlayServicesReady() {
        try {
            Activity activity = getActivity();
            if (activity == null) return false;
            // Only SUCCESS is treated as ready; any other value or an exception means not ready.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity,
                    GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS;
        } catch (Exception e) { Log.w(TAG, "isPlayServicesReady", e); return false; }
    }

    /**
     * Returns the "sub" claim of a JWT, or null when the token is missing, has no payload segment,
     * fails to decode or parse, or lacks the claim. The second dot-separated segment is decoded as
     * URL-safe base64 without padding. For a token "h.p.s", only "p" is decoded and parsed as
     * JSON.
     */
    private static String googleIdFromIdToken(String idToken) {
        try {
            if (idToken == null || idToken.isEmpty()) return null;
            // The dot is escaped because String.split takes a regular expression; a bare "." would
            // match every character.
            String[] parts = idToken.split("\\.");
            // A token with no dot splits into a single part, so there is no payload to read.
            if (parts.length < 2) return null;
            String payload = new String(
                Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                StandardCharsets.UTF_8
            );
            JSONObject json = new JSONObject(payload);
            String sub = json.optString("sub", "");
            return sub.isEmpty() ? null : sub;
        } catch (Exception e) { Log.w(TAG, "googleIdFromIdToken", e); return null; }
    }

    /**
     * Decodes the payload the same way as googleIdFromIdToken but reads "email". Every failure
     * yields an empty string without logging, because the caller uses it only as a fallback.
     */
    private static String emailFromIdToken(String idToken) {
        try {
            if (idToken == null || idToken.isEmpty()) return "";
            String[] parts = idToken.split("\\.");
            if (parts.length < 2) return "";
            String payload = new String(
                Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                StandardCharsets.UTF_8
            );
            return new JSONObject(payload).optString("email", "");
        } catch (Exception e) { return ""; }
    }

    /**
     * Every failure here settles the request through pending.completeWithError, so the
     * PendingSignIn completion guard decides which outcome reaches the PluginCall. On success the
     * result arrives through GoogleCredentialCallback.
     */
    private void requestGoogleAccount(
        final PluginCall call,
        final boolean filterByAuthorizedAccounts,
        final boolean fallbackToPicker,
        final PendingSignIn pending
    ) {
        if (destroyed) { pending.completeWithError(mainHandler, "No activity"); return; }
        final Activity activity = getActivity();
        if (!com.bumptech.glide.f_2.a(activity)) { pending.completeWithError(mainHandler, "No activity"); return; }
        // May also refresh cachedServerClientId from the call's "serverClientId" option as a side
        // effect.
        String serverClientId = resolveServerClientId(call);
        if (serverClientId == null || serverClientId.isEmpty()) {
            pending.completeWithError(mainHandler, "serverClientId required for Google Sign-In");
            return;
        }
        if (serverClientId.length() <= 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }

        // The same flag is passed for both trailing options, so filtering by authorized accounts
        // also turns on auto-select.
        final GetGoogleIdOption option = new GetGoogleIdOption(
            serverClientId,
            filterByAuthorizedAccounts,
            filterByAuthorizedAccounts
        );
        ArrayList options = new ArrayList<>();
        options.add(option);
        final GetCredentialRequest request = new GetCredentialRequest(CollectionsKt.toList(options));
        // The signal is registered before the provider is asked, so handleOnDestroy can cancel a
        // request that is still running; releaseCancel is the accessor for removing it again.
        final CancellationSignal cancelSignal = trackCancel(new CancellationSignal());

        // The callback carries the plugin, the pending request and both flags, so it can parse the
        // credential, reach mainHandler and issue the unfiltered follow-up through the static
        // accessors.
        GoogleCredentialCallback callback = new GoogleCredentialCallback(this, cancelSignal, pending, fallbackToPicker, call, filterByAuthorizedAccounts);
        // Picks the provider able to serve this request; a null result means no provider library
        // is present.
        CredentialProvider provider = CredentialProviderFactory.getBestAvailableProvider(new CredentialProviderFactory(activity), request);
        if (provider == null) {
            // Routes the missing-provider case into the callback's own error handling, so it
            // settles the pending request on the same path as a failure from the provider.
            callback.onError(new GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
            return;
        }
        // The provider delivers its result to the callback on credentialExecutor, not on the UI
        // thread.
        provider.onGetCredential(activity, request, cancelSignal, credentialExecutor, callback);
    }

    /**
     * Accepts only a CustomCredential of the Google ID-token type and rebuilds a
     * GoogleIdTokenCredential from the bundle keys. On success it returns the account JSON and
     * also caches it.
     */
    private JSObject parseGoogleCredential(Credential credential) throws Exception {
        if (!(credential instanceof CustomCredential)) throw new Exception("Unexpected credential type");
        CustomCredential custom = (CustomCredential) credential;
        if (!"com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(custom.type)) {
            throw new Exception("Unexpected Google credential type");
        }
        Bundle data = custom.data;
        GoogleIdTokenCredential token;
        try {
            String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String rawIdToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // From TIRAMISU on, the typed BundleCompat lookup is used; older releases use the
            // untyped getParcelable with a cast.
            Uri profilePictureUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? BundleCompat.getParcelable(data, "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class)
                    : (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            // The id and the raw ID token are required; a null value throws here and the catch
            // below rethrows it as GoogleIdTokenParsingException.
            Intrinsics.checkNotNull(id);
            Intrinsics.checkNotNull(rawIdToken);
            token = new GoogleIdTokenCredential(id, rawIdToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
        } catch (Exception e) {
            throw new GoogleIdTokenParsingException(e);
        }
        String idToken = token.idToken;
        // The account id comes from the token's "sub" claim, not from token.id, so a token without
        // that claim fails sign-in even when the credential itself was parsed.
        String googleId = googleIdFromIdToken(idToken);
        if (googleId == null || googleId.isEmpty()) {
            throw new Exception("Google Sign-In returned no account id");
        }
        String email = token.id;
        // token.id serves as the email; when it is missing or empty, the "email" claim of the
        // token is used instead, and that may still be an empty string.
        if (email == null || email.isEmpty()) email = emailFromIdToken(idToken);
        JSObject account = accountJs(googleId, email, token.displayName);
        cachedGoogleAccount = account;
        return account;
    }

    /**
     * Resolution order: first the call's "serverClientId", then the cached value, then the string
     * resource default_web_client_id, skipping a resource value that starts with "YOUR_". The
     * first non-empty source is trimmed, cached and returned; for example, a call value " abc "
     * caches and returns "abc". Returns an empty string when nothing is found or an exception is
     * logged.
     */
    private String resolveServerClientId(PluginCall call) {
        try {
            if (call != null) {
                String id = call.getString("serverClientId", "");
                if (id != null && !id.isEmpty()) { cachedServerClientId = id.trim(); return cachedServerClientId; }
            }
            if (cachedServerClientId != null && !cachedServerClientId.isEmpty()) return cachedServerClientId;
            Context ctx = getContext();
            if (ctx != null) {
                // getIdentifier returns 0 when the app defines no such string resource.
                int resId = ctx.getResources().getIdentifier("default_web_client_id","string", ctx.getPackageName());
                if (resId != 0) {
                    String id = ctx.getString(resId);
                    if (id != null && !id.isEmpty() && !id.startsWith("YOUR_")) { cachedServerClientId = id.trim(); return cachedServerClientId; }
                }
            }
        } catch (Exception e) { Log.w(TAG, "resolveServerClientId", e); }
        return "";
    }

    /**
     * Null email and display name become empty strings so the JS side always gets strings; callers
     * pass a googleId already checked to be non-empty.
     */
    private JSObject accountJs(String googleId, String email, String displayName) {
        JSObject out = new JSObject();
        out.put("googleId", googleId);
        out.put("email", email != null ? email : "");
        out.put("displayName", displayName != null ? displayName : "");
        return out;
    }

    /**
     * Returns null when the player has no id, which onPlayerLoaded reports as "No Play Games
     * player".
     */
    private JSObject playerToJs(Player player) {
        String playerId = player.getPlayerId();
        if (playerId == null || playerId.isEmpty()) return null;
        JSObject out = new JSObject();
        out.put("playerId", playerId);
        String displayName = player.getDisplayName();
        out.put("displayName", displayName != null ? displayName : "");
        return out;
    }

    private void resolvePlayer(PendingSignIn pending) {
        try {
            // The gate is checked again because this runs after asynchronous steps, during which
            // the activity may have gone away or a force update may have started.
            String block = gamesBlockReason(getActivity());
            if (block != null) { pending.completeWithError(mainHandler, block); return; }
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            // Uses the context held by the PlayGamesSdk singleton, so ensureSdk must have
            // initialized it first. Otherwise checkState throws, and the catch turns that into an
            // error on the pending request.
            GamesSignInClient signInClient = PlayGames.getGamesSignInClient(PlayGamesSdk.instance.get().context);
            p5.c_2 playersClient = new p5.c_2(signInClient);
            app.tasks.TaskImpl getPlayerTask = new l2.c_2(11, playersClient).o();

            // The success listener is bound explicitly to the main-thread executor, so
            // onPlayerLoaded resolves the call on the UI thread.
            getPlayerTask.addOnSuccessListener(app.tasks.TaskExecutors.MAIN_THREAD, player -> onPlayerLoaded(pending, (Player) player));
            getPlayerTask.addOnFailureListener(failure -> onPlayerLoadFailed(pending, failure));
        } catch (Exception e) {
            Log.w(TAG, "resolvePlayer", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "Could not load player");
        }
    }

    /**
     * Settles the call with the player JSON unless something else, such as the timeout runnable,
     * already completed it.
     */
    void onPlayerLoaded(PendingSignIn pending, Player player) {
        try {
            JSObject result = playerToJs(player);
            if (result == null) {
                pending.completeWithError(mainHandler, "No Play Games player");
                return;
            }
            // compareAndSet lets only the first completer through; if the timeout won, the loaded
            // player is dropped here.
            if (!pending.completed.compareAndSet(false, true)) {
                return;
            }
            // Removing the timeout after winning keeps it from firing later against a call that is
            // already resolved.
            androidx.activity.TaskRunnable timeout = pending.timeoutRunnable;
            if (timeout != null) {
                mainHandler.removeCallbacks(timeout);
                pending.timeoutRunnable = null;
            }
            pending.call.resolve(result);
        } catch (Exception e) {
            Log.w(TAG, "resolvePlayer success", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "Could not load player");
        }
    }

    void onPlayerLoadFailed(PendingSignIn pending, Exception e) {
        // Falls back to a fixed message when the exception has none, so the JS side always gets a
        // reason.
        String message = e.getMessage() != null ? e.getMessage() : "Could not load player";
        pending.completeWithError(mainHandler, message);
    }

    /**
     * Returns the first reason that blocks Play Games work, or null. The order is fixed:
     * destroyed, force update, activity, display. The entry points tolerate "No display" because
     * runWhenGamesReady waits for the display.
     */
    private String gamesBlockReason(Activity activity) {
        if (destroyed) return "No activity";
        if (isForceUpdateBlocking()) return "Force update in progress";
        if (!com.bumptech.glide.f_2.a(activity)) return "No activity";
        if (!com.bumptech.glide.f_2.g(activity)) return "No display";
        return null;
    }

    /**
     * Re-runs every gate on each attempt. It runs the action on the current thread as soon as the
     * display check passes, and otherwise reposts itself with attempt plus one until
     * DISPLAY_READY_MAX_ATTEMPTS is reached.
     */
    private void runWhenGamesReady(PendingSignIn pending, int attempt, Runnable action) {
        if (destroyed) { pending.completeWithError(mainHandler, "No activity"); return; }
        if (isForceUpdateBlocking()) { pending.completeWithError(mainHandler, "Force update in progress"); return; }
        Activity activity = getActivity();
        if (!com.bumptech.glide.f_2.a(activity)) { pending.completeWithError(mainHandler, "No activity"); return; }

        if (com.bumptech.glide.f_2.g(activity)) {
            action.run();
            return;
        }

        if (attempt >= DISPLAY_READY_MAX_ATTEMPTS) {
            pending.completeWithError(mainHandler, "No display");
            return;
        }

        try {
            // Queues the retry on the decor view, which runs it on the UI thread once the view is
            // attached; without a window, mainHandler runs it instead.
            View decor = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
            Runnable retry = () -> retryWhenGamesReadyNow(pending, attempt, action);
            if (decor != null) decor.post(retry);
            else mainHandler.post(retry);
        } catch (Exception e) {
            Log.w(TAG, "runWhenGamesReady post", e);
            pending.completeWithError(mainHandler, "No display");
        }
    }

    void retryWhenGamesReadyNow(PendingSignIn pending, int attempt, Runnable action) {
        runWhenGamesReady(pending, attempt + 1, action);
    }

    void getPlayerWhenReady(PendingSignIn pending) {
        // Each getPlayer request starts its display wait at attempt 0.
        runWhenGamesReady(pending, 0, () -> getPlayerOnUi(pending));
    }

    /**
     * Wraps resolvePlayer so that anything thrown on the UI thread still settles the pending
     * request instead of escaping the posted runnable.
     */
    void getPlayerOnUi(PendingSignIn pending) {
        try {
            resolvePlayer(pending);
        } catch (Exception e) {
            Log.w(TAG, "getPlayer ui", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "getPlayer failed");
        }
    }

    void silentGoogleSignInNow(PendingSignIn pending, PluginCall call) {
        try {
            if (destroyed || !com.bumptech.glide.f_2.a(getActivity())) {
                pending.completeWithError(mainHandler, "No activity");
                return;
            }
            // Filters by authorized accounts, which also turns on auto-select, and asks for no
            // picker fallback, so the silent path shows no account chooser of its own.
            requestGoogleAccount(call, true, false, pending);
        } catch (Exception e) {
            Log.w(TAG, "silentGoogleSignIn ui", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "Silent Google Sign-In failed");
        }
    }

    void interactiveGoogleSignInNow(PendingSignIn pending, PluginCall call) {
        try {
            if (destroyed || !com.bumptech.glide.f_2.a(getActivity())) {
                pending.completeWithError(mainHandler, "No activity");
                return;
            }
            // Same filtered request as the silent path, but with fallbackToPicker set;
            // requestGoogleAccountUnfiltered is the accessor that issues the unfiltered follow-up.
            requestGoogleAccount(call, true, true, pending);
        } catch (Exception e) {
            Log.w(TAG, "interactiveGoogleSignIn", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "Google Sign-In failed");
        }
    }

    /**
     * Completion of the interactive Play Games signIn task. Success moves on to loading the
     * player; failure reports the task's exception message or a fixed fallback.
     */
    void signInCompleteHandler(PendingSignIn pending, app.tasks.Task task) {
        try {
            String block = gamesBlockReason(getActivity());
            if (block != null) { pending.completeWithError(mainHandler, block); return; }
            if (task.isSuccessful()) {
                resolvePlayer(pending);
                return;
            }
            if (task.getException() != null) {
                String message = task.getException().getMessage();
                pending.completeWithError(mainHandler, message != null ? message : "Play Games sign-in failed");
                return;
            }
            pending.completeWithError(mainHandler, "Play Games sign-in failed");
        } catch (Exception e) {
            Log.w(TAG, "signIn complete", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "Play Games sign-in error");
        }
    }

    /**
     * Completion of the isAuthenticated check. An authenticated result loads the player straight
     * away, a silent request stops with "Not signed in to Play Games", and an interactive request
     * goes on to an explicit signIn.
     */
    void checkSignInComplete(PendingSignIn pending, boolean isSilent, app.tasks.Task task) {
        try {
            String block = gamesBlockReason(getActivity());
            if (block != null) { pending.completeWithError(mainHandler, block); return; }
            if (task.isSuccessful() && task.getResult() != null && ((AuthenticationResult) task.getResult()).isAuthenticated()) {
                resolvePlayer(pending);
                return;
            }
            if (isSilent) {
                pending.completeWithError(mainHandler, "Not signed in to Play Games");
                return;
            }
            // Checked again just before the interactive sign-in is launched.
            String blockBeforeSignIn = gamesBlockReason(getActivity());
            if (blockBeforeSignIn != null) { pending.completeWithError(mainHandler, blockBeforeSignIn); return; }
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            AtomicReference sdkRef = PlayGamesSdk.instance;
            GamesSignInClient signInClient = PlayGames.getGamesSignInClient(((PlayGamesSdk) sdkRef.get()).context);
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            PlayGames.getGamesSignInClient(((PlayGamesSdk) sdkRef.get()).context);
            // The sign-in task's completion is chained to signInCompleteHandler, which then loads
            // the player or reports the failure.
            GamesSignInClient.signIn(new p5.c_2(signInClient)).addOnCompleteListener(signInTask -> signInCompleteHandler(pending, signInTask));
        } catch (Exception e) {
            Log.w(TAG, "isAuthenticated complete", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "Play Games sign-in error");
        }
    }

    /**
     * Starts the Play Games chain on the UI thread by asking whether the player is already
     * authenticated, using the client's sign-in source; checkSignInComplete decides what happens
     * next.
     */
    void signInWithSdk(PendingSignIn pending, boolean isSilent) {
        try {
            String block = gamesBlockReason(getActivity());
            if (block != null) { pending.completeWithError(mainHandler, block); return; }
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            AtomicReference sdkRef = PlayGamesSdk.instance;
            GamesSignInClient signInClient = PlayGames.getGamesSignInClient(((PlayGamesSdk) sdkRef.get()).context);
            Preconditions.checkState(PlayGamesSdk.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
            PlayGames.getGamesSignInClient(((PlayGamesSdk) sdkRef.get()).context);
            app.tasks.TaskCompletionSource authSource = signInClient.signInSource.get();
            GamesSignInClient.isAuthenticated(signInClient.context, authSource).addOnCompleteListener(authTask -> checkSignInComplete(pending, isSilent, authTask));
        } catch (Exception e) {
            Log.w(TAG, "signIn", e);
            pending.completeWithError(mainHandler, e.getMessage() != null ? e.getMessage() : "Play Games sign-in error");
        }
    }

    void signInWhenGamesReady(PendingSignIn pending, boolean isSilent) {
        runWhenGamesReady(pending, 0, () -> signInWithSdk(pending, isSilent));
    }

    /**
     * Shared by signInSilent and signInInteractive. Gates that cannot recover reject the call
     * directly, before any PendingSignIn exists. "No display" is let through, because
     * runWhenGamesReady waits for it.
     */
    private void signInInternal(PluginCall call, boolean isSilent) {
        try {
            Activity activity = getActivity();
            String block = gamesBlockReason(activity);
            if (block != null && !"No display".equals(block)) { call.reject(block, null, null); return; }
            if (!com.bumptech.glide.f_2.a(activity)) { call.reject("No activity", null, null); return; }
            // Play services must be available before ensureSdk initializes the Games SDK.
            if (!isPlayServicesReady()) { call.reject("Google Play services not available", null, null); return; }
            ensureSdk();
            PendingSignIn pending = new PendingSignIn(call);
            // Only the silent request gets a timeout; an interactive request settles only when the
            // sign-in chain completes or fails.
            if (isSilent) {
                pending.timeoutRunnable = new androidx.activity.TaskRunnable(2, pending, "Play Games timeout");
                mainHandler.postDelayed(pending.timeoutRunnable, PGS_TIMEOUT_MS);
            }
            // The Games calls and the display checks run on the UI thread, while the gates above
            // ran on the plugin's calling thread.
            activity.runOnUiThread(() -> signInWhenGamesReady(pending, isSilent));
        } catch (Exception e) {
            Log.w(TAG, "signInInternal", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "Play Games sign-in error", null, null);
        }
    }

    /**
     * A null signal passes through untracked; others are added under the list lock so
     * handleOnDestroy can cancel them.
     */
    private CancellationSignal trackCancel(CancellationSignal signal) {
        if (signal == null) return null;
        synchronized (pendingCancels) {
            pendingCancels.add(signal);
            return signal;
        }
    }

    private void untrackCancel(CancellationSignal signal) {
        if (signal == null) return;
        synchronized (pendingCancels) { pendingCancels.remove(signal); }
    }

    // Accessors used by GoogleCredentialCallback.

    public static boolean isDestroyed(PlayGamesBridgePlugin plugin) {
        return plugin.destroyed;
    }

    public static Handler getMainHandler(PlayGamesBridgePlugin plugin) {
        return plugin.mainHandler;
    }

    public static JSObject parseCredential(PlayGamesBridgePlugin plugin, Credential credential) throws Exception {
        return plugin.parseGoogleCredential(credential);
    }

    /**
     * Issues the request with filtering and auto-select both off and without a further picker
     * fallback, so this follow-up cannot start another one.
     */
    public static void requestGoogleAccountUnfiltered(PendingSignIn pending, PlayGamesBridgePlugin plugin, PluginCall call) {
        plugin.requestGoogleAccount(call, false, false, pending);
    }

    public static void releaseCancel(PlayGamesBridgePlugin plugin, CancellationSignal signal) {
        plugin.untrackCancel(signal);
    }

    /**
     * destroyed is set first, so callbacks still running see it. Removing every mainHandler
     * message also drops pending timeouts and queued retries, and tracked credential requests are
     * cancelled under the list lock. shutdown lets tasks already queued on credentialExecutor
     * finish but accepts no new ones.
     */
    @Override
    public void handleOnDestroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        synchronized (pendingCancels) {
            for (CancellationSignal signal : pendingCancels) {
                if (signal != null) try { signal.cancel(); } catch (Throwable ignored) {}
            }
            pendingCancels.clear();
        }
        credentialExecutor.shutdown();
        super.handleOnDestroy();
    }

    /**
     * Resolves with ready false on any exception rather than rejecting, so the JS side gets a
     * boolean answer in every case.
     */
    @PluginMethod
    public void isUiReady(PluginCall call) {
        try {
            Activity activity = getActivity();
            boolean ready = !destroyed
                && !isForceUpdateBlocking()
                && com.bumptech.glide.f_2.a(activity)
                && com.bumptech.glide.f_2.g(activity);
            JSObject result = new JSObject();
            result.put("ready", ready);
            call.resolve(result);
        } catch (Exception e) {
            Log.w(TAG, "isUiReady", e);
            JSObject result = new JSObject();
            result.put("ready", false);
            call.resolve(result);
        }
    }

    @PluginMethod
    public void isAvailable(PluginCall call) {
        try {
            // Calls ensureSdk first, so the very first availability query can also initialize the
            // SDK that it then reports on.
            ensureSdk();
            Activity activity = getActivity();
            boolean available = isPlayServicesReady()
                && sdkInitialized
                && !isForceUpdateBlocking()
                && com.bumptech.glide.f_2.a(activity)
                && com.bumptech.glide.f_2.g(activity);
            JSObject result = new JSObject();
            result.put("available", available);
            call.resolve(result);
        } catch (Exception e) {
            Log.w(TAG, "isAvailable", e);
            JSObject result = new JSObject();
            result.put("available", false);
            call.resolve(result);
        }
    }

    /**
     * Resolves with the client id now in the cache, which is empty when neither the call nor the
     * resources supply one.
     */
    @PluginMethod
    public void configure(PluginCall call) {
        try {
            resolveServerClientId(call);
            JSObject result = new JSObject();
            result.put("serverClientId", cachedServerClientId != null ? cachedServerClientId : "");
            call.resolve(result);
        } catch (Exception e) {
            Log.w(TAG, "configure", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "configure failed", null, null);
        }
    }

    @PluginMethod
    public void signInSilent(PluginCall call) {
        try {
            // signInInternal already catches its own exceptions; this outer catch covers anything
            // thrown before it runs.
            signInInternal(call, true);
        } catch (Exception e) {
            Log.w(TAG, "signInSilent", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "Play Games sign-in error", null, null);
        }
    }

    @PluginMethod
    public void signInInteractive(PluginCall call) {
        try {
            signInInternal(call, false);
        } catch (Exception e) {
            Log.w(TAG, "signInInteractive", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "Play Games sign-in error", null, null);
        }
    }

    @PluginMethod
    public void silentGoogleSignIn(PluginCall call) {
        try {
            Activity activity = getActivity();
            if (!com.bumptech.glide.f_2.a(activity)) { call.reject("No activity", null, null); return; }
            PendingSignIn pending = new PendingSignIn(call);
            // The timeout is posted on the calling thread before the hop to the UI thread, so the
            // five seconds also cover any time spent waiting in the UI queue.
            pending.timeoutRunnable = new androidx.activity.TaskRunnable(2, pending, "Silent Google Sign-In timeout");
            mainHandler.postDelayed(pending.timeoutRunnable, PGS_TIMEOUT_MS);
            activity.runOnUiThread(() -> silentGoogleSignInNow(pending, call));
        } catch (Exception e) {
            Log.w(TAG, "silentGoogleSignIn", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "Silent Google Sign-In failed", null, null);
        }
    }

    /**
     * Resolves the cached account only when it carries a non-empty googleId; otherwise it resolves
     * with googleId set to an empty string rather than rejecting. It also refreshes the cached
     * client id from the call as a side effect.
     */
    @PluginMethod
    public void getGoogleAccount(PluginCall call) {
        try {
            resolveServerClientId(call);
            JSObject account = cachedGoogleAccount;
            if (account != null) {
                String googleId = account.getString("googleId", "");
                if (googleId != null && !googleId.isEmpty()) { call.resolve(account); return; }
            }
            JSObject empty = new JSObject();
            empty.put("googleId", "");
            call.resolve(empty);
        } catch (Exception e) {
            Log.w(TAG, "getGoogleAccount", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "getGoogleAccount failed", null, null);
        }
    }

    @PluginMethod
    public void interactiveGoogleSignIn(PluginCall call) {
        try {
            Activity activity = getActivity();
            // No timeout is posted here, so the call settles only when the credential request
            // succeeds, fails or is cancelled.
            if (!com.bumptech.glide.f_2.a(activity)) { call.reject("No activity", null, null); return; }
            PendingSignIn pending = new PendingSignIn(call);
            activity.runOnUiThread(() -> interactiveGoogleSignInNow(pending, call));
        } catch (Exception e) {
            Log.w(TAG, "interactiveGoogleSignIn", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "Google Sign-In failed", null, null);
        }
    }

    @PluginMethod
    public void getPlayer(PluginCall call) {
        try {
            Activity activity = getActivity();
            String block = gamesBlockReason(activity);
            // Like signInInternal, it lets "No display" through to the display wait in
            // getPlayerWhenReady. Unlike signInInternal, it does not check Play services before
            // ensureSdk.
            if (block != null && !"No display".equals(block)) { call.reject(block, null, null); return; }
            if (!com.bumptech.glide.f_2.a(activity)) { call.reject("No activity", null, null); return; }
            ensureSdk();
            PendingSignIn pending = new PendingSignIn(call);
            pending.timeoutRunnable = new androidx.activity.TaskRunnable(2, pending, "Play Games timeout");
            mainHandler.postDelayed(pending.timeoutRunnable, PGS_TIMEOUT_MS);
            activity.runOnUiThread(() -> getPlayerWhenReady(pending));
        } catch (Exception e) {
            Log.w(TAG, "getPlayer", e);
            call.reject(e.getMessage() != null ? e.getMessage() : "getPlayer failed", null, null);
        }
    }

    /**
     * The cached account is cleared first, so getGoogleAccount reports no account even if clearing
     * the credential state fails. Every path, including exceptions, resolves the call instead of
     * rejecting it.
     */
    @PluginMethod
    public void signOutGoogle(PluginCall call) {
        try {
            Activity activity = getActivity();
            cachedGoogleAccount = null;
            if (activity == null) { call.resolve(); return; }
            ClearCredentialStateRequest request = new ClearCredentialStateRequest();
            CancellationSignal signal = new CancellationSignal();
            SignOutCallback callback = new SignOutCallback(call);
            // The provider is looked up by the clear-state request type string rather than by a
            // request object.
            CredentialProvider provider = CredentialProviderFactory.getBestAvailableProvider(new CredentialProviderFactory(activity),
                    "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE");
            if (provider == null) {
                callback.onError(new ClearCredentialProviderConfigurationException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                return;
            }
            // This signal is not added to pendingCancels, so handleOnDestroy does not cancel a
            // sign-out that is still running.
            provider.onClearCredential(request, signal, credentialExecutor, callback);
        } catch (Exception e) {
            Log.w(TAG, "signOutGoogle", e);
            call.resolve();
        }
    }

    @PluginMethod
    public void signOut(PluginCall call) { signOutGoogle(call); }

    /**
     * Overload that builds its own PendingSignIn with the standard timeout and loads the player
     * directly, without the UI-thread hop or the display wait that getPlayer uses.
     */
    private void resolvePlayer(PluginCall call) {
        PendingSignIn pending = new PendingSignIn(call);
        pending.timeoutRunnable = new androidx.activity.TaskRunnable(2, pending, "Play Games timeout");
        mainHandler.postDelayed(pending.timeoutRunnable, PGS_TIMEOUT_MS);
        resolvePlayer(pending);
    }
}
