// Stand-in for AndroidX FragmentManager (compile-only).
package androidx.fragment.app;

public class FragmentManager {
    public boolean A(boolean executeAll) {
        return false;
    }

    /** Launched-for-result records, newest last. */
    public final java.util.ArrayDeque<h0_2> F = new java.util.ArrayDeque<>();
    /** Fragment store (c.h(who) finds a fragment by its who id). */
    public final Store c = new Store();
    /** Parent fragment, null at the top. */
    public Fragment y;
    /** Host (w.o = the activity). */
    public Fragment.Host w;
    /** Lifecycle callbacks dispatcher. */
    public app.dispatch.TaggedHandler o;

    public static class Store {
        public final java.util.Map<String, Fragment> active = new java.util.HashMap<>();

        public Fragment h(String who) {
            return active.get(who);
        }
    }
}
