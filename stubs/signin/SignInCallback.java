// Stand-in for the Google sign-in callback binder (completes its task source); compile-only.
package signin;

import android.os.Binder;

import app.tasks.TaskCompletionSource;

public class SignInCallback extends Binder {
    public final SignInRequest request;
    public final TaskCompletionSource source;

    public SignInCallback(SignInRequest request, TaskCompletionSource source) {
        this.request = request;
        this.source = source;
    }
}
