// Stand-in for Play services Tasks (the success relay of TaskCompletionSource(CancellationToken)): keeps what it was given.
package relay;

import app.tasks.CompletionSourceListener;
import app.tasks.OnSuccessListener;

import holders.ValueHolder;

public final class SuccessRelay implements OnSuccessListener {
    public final ValueHolder source;
    public final CompletionSourceListener listener;

    public SuccessRelay(ValueHolder source, CompletionSourceListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
