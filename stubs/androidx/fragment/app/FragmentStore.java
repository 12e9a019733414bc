// Stand-in for AndroidX FragmentStore (compile-only): the active fragments by their who id.
package androidx.fragment.app;

public class FragmentStore {
    public final java.util.Map<String, Fragment> active = new java.util.HashMap<>();

    public Fragment findFragmentByWho(String who) {
        // Top-level entries only; AndroidX also searches child fragments.
        return active.get(who);
    }
}
