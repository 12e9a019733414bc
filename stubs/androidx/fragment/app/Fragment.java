// Stand-in for AndroidX Fragment (compile-only).
package androidx.fragment.app;

public class Fragment {
    public Object T;

    public Object j() {
        return null;
    }

    public Fragment mParentFragment;
    public Host mHost;

    /**
     * Unlike AndroidX, never throws when unattached; creates its manager lazily instead.
     */
    public FragmentManager getChildFragmentManager() {
        if (children == null) children = new FragmentManager();
        return children;
    }

    private FragmentManager children;

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public static class Host {
        public FragmentActivity n;
        public FragmentActivity o;
    }
}
