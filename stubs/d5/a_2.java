// Stand-in for Play Core's dialog result receiver (compile-only): any result completes the source.
package d5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.tasks.TaskCompletionSource;

public final class a_2 extends ResultReceiver {
    private final TaskCompletionSource source;

    public a_2(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
