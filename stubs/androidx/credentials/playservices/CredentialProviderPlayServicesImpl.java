// Stand-in for AndroidX Credential Manager's Play services provider: answers Google ID requests from one account state; a new device has no account (NoCredentialException).
package androidx.credentials.playservices;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    private static final String KEY = "com.google.android.libraries.identity.googleid.";

    // Test state: set only by a test's own call.
    private static volatile String accountSub;
    private static volatile String accountEmail;
    private static volatile String accountName;
    /** Set by clearing credential state: filtered (auto-select) requests then find no credential. */
    private static volatile boolean signedOut;
    private static volatile boolean hold;
    private static final List<Runnable> held = new ArrayList<>();
    /** The last get request, for tests. */
    public static volatile GetCredentialRequest lastRequest;
    /** How many times credential state was cleared, for tests. */
    public static volatile int clearCount;

    public final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    /** The Google account on the device (sub = the account id in the id token); null removes it. */
    public static void setAccount(String sub, String email, String displayName) {
        accountSub = sub;
        accountEmail = email;
        accountName = displayName;
        signedOut = false;
    }

    /** While held, no request is answered; release() answers the held ones. */
    public static void hold(boolean on) {
        hold = on;
    }

    public static void release() {
        List<Runnable> answers;
        synchronized (held) {
            answers = new ArrayList<>(held);
            held.clear();
        }
        for (Runnable answer : answers) answer.run();
    }

    /** Back to a new device: no account, nothing held or recorded. */
    public static void reset() {
        setAccount(null, null, null);
        hold = false;
        synchronized (held) { held.clear(); }
        lastRequest = null;
        clearCount = 0;
    }

    public boolean isAvailableOnDevice() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context,
                GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS;
    }

    private static void answer(CancellationSignal signal, Executor executor, Runnable deliver) {
        Runnable run = () -> executor.execute(() -> {
            if (signal == null || !signal.isCanceled()) deliver.run();
        });
        // Queues the answer while held, which the real provider never does; cancellation is
        // checked only when a queued answer runs.
        if (hold) {
            synchronized (held) { held.add(run); }
        } else {
            run.run();
        }
    }

    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** An unsigned JWT whose payload holds sub and email. */
    private static String idToken(String sub, String email) {
        String payload = "{\"sub\":" + JSONObject.quote(sub) + ",\"email\":" + JSONObject.quote(email != null ? email : "") + "}";
        // Unsigned, with alg none; Play services returns a Google-signed id token.
        return b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64(payload) + ".";
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        lastRequest = request;
        boolean filtered = false;
        for (Object option : request.credentialOptions) {
            if (option instanceof GetGoogleIdOption && ((GetGoogleIdOption) option).filterByAuthorizedAccounts) filtered = true;
        }
        boolean onlyAuthorized = filtered;
        answer(cancellationSignal, executor, () -> {
            String sub = accountSub;
            if (sub == null || (onlyAuthorized && signedOut)) {
                callback.onError(new NoCredentialException("No credentials available"));
                return;
            }
            if (!onlyAuthorized) signedOut = false;
            Bundle data = new Bundle();
            data.putString(KEY + "BUNDLE_KEY_ID", accountEmail);
            data.putString(KEY + "BUNDLE_KEY_ID_TOKEN", idToken(sub, accountEmail));
            data.putString(KEY + "BUNDLE_KEY_DISPLAY_NAME", accountName);
            callback.onResult(new GetCredentialResponse(new CustomCredential(KEY + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data)));
        });
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        answer(cancellationSignal, executor, () -> {
            signedOut = true;
            clearCount++;
            callback.onResult(null);
        });
    }

    // Listener bodies of the real provider, reached by no job path.
    public static void reportError(CredentialManagerCallback callback, Exception error) {
        callback.onError(error);
    }

    public static void reportHeldError(CredentialManagerCallback callback, Ref.ObjectRef error) {
        callback.onError(error.element);
    }

    public static void reportFailure(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception error) {
        answer(signal, executor, () -> callback.onError(error));
    }
}
