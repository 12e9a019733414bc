// Stand-in for Play Games shortcut success listener (compile-only): keeps its kind and target.
package listeners;

import app.tasks.OnSuccessListener;

public class TaggedListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public TaggedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {}
}
