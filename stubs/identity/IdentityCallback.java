// Stand-in for the Identity Credentials callback binder (completes its task source); compile-only.
package identity;

import android.os.Binder;

import app.tasks.TaskCompletionSource;

public class IdentityCallback extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public IdentityCallback(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
