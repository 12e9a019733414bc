// Stand-in for Play Core's review-info callback (compile-only): a service reply completes the source with a ReviewInfo.
package f6;

import android.app.PendingIntent;
import android.os.Bundle;

import app.tasks.TaskCompletionSource;

public final class d_2 {
    private final TaskCompletionSource source;

    public d_2(f_2 owner, TaskCompletionSource source, TaskCompletionSource unused) {
        this.source = source;
    }

    public void b(Bundle reply) {
        source.trySetResult(new c_2((PendingIntent) reply.getParcelable("confirmation_intent"), reply.getBoolean("is_review_no_op")));
    }
}
