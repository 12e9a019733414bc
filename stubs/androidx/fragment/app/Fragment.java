// Stand-in for AndroidX Fragment (compile-only).
package androidx.fragment.app;

public class Fragment {
    public Object T;

    public Object j() {
        return null;
    }

    /** Parent fragment. */
    public Fragment H;
    /** Host. */
    public Host F;

    /** Child fragment manager. */
    public FragmentManager m() {
        if (children == null) children = new FragmentManager();
        return children;
    }

    private FragmentManager children;

    /** onActivityResult(requestCode, resultCode, data). */
    public void s(int requestCode, int resultCode, android.content.Intent data) {
    }

    public static class Host {
        public FragmentActivity n;
        public FragmentActivity o;
    }
}
