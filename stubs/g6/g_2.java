// Stand-in for Play Core's review request task (compile-only): no Play Store service here, so the reply is a no-op review info.
package g6;

import android.os.Bundle;

import app.tasks.TaskCompletionSource;

public final class g_2 implements Runnable {
    private final f6.d_2 callback;

    public g_2(d6.o_2 service, TaskCompletionSource source, TaskCompletionSource unused, f6.d_2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Bundle reply = new Bundle();
        reply.putBoolean("is_review_no_op", true);
        callback.b(reply);
    }
}
