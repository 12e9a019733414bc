// Stand-in for AndroidX ViewPropertyAnimatorCompat (one per view, from ViewCompat.animate); compile-only.
package androidx.core.view;

import android.view.View;

public class ViewPropertyAnimatorCompat {
    public final View view;
    public Object listener;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = view;
    }

    public void alpha(float alpha) {
        // Sets alpha at once, whereas AndroidX animates it.
        if (view != null) view.setAlpha(alpha);
    }

    public void cancel() {
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
