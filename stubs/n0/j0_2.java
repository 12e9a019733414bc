// Stand-in for AndroidX ViewPropertyAnimatorCompat (short name j0_2): a(view) animates a view, a(alpha), b = cancel, d = listener; compile-only.
package n0;

import android.view.View;

import java.util.WeakHashMap;

public class j0_2 {
    /** View tags. */
    public static final WeakHashMap<View, j0_2> a = new WeakHashMap<>();
    public final View view;
    public Object listener;

    public j0_2(View view) {
        this.view = view;
    }

    public static j0_2 a(View view) {
        j0_2 animator = a.get(view);
        if (animator == null) {
            animator = new j0_2(view);
            a.put(view, animator);
        }
        return animator;
    }

    public void a(float alpha) {
        if (view != null) view.setAlpha(alpha);
    }

    public void b() {
    }

    public void d(Object listener) {
        this.listener = listener;
    }
}
