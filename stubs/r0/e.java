// Stand-in for AndroidX Credential Manager (CredentialProvider, short name): get and clear, answered through the executor.
package r0;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface e {
    void onGetCredential(Context context, k_2 request, CancellationSignal cancellationSignal, Executor executor, d_2 callback);

    void onClearCredential(a_2 request, CancellationSignal cancellationSignal, Executor executor, d_2 callback);
}
