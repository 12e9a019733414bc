// Stand-in for AndroidX Fragment (compile-only).
package androidx.fragment.app;

public class s_2 {
    public Object T;

    public Object j() {
        return null;
    }

    /** Parent fragment. */
    public s_2 H;
    /** Host. */
    public Host F;

    /** Child fragment manager. */
    public l0_2 m() {
        if (children == null) children = new l0_2();
        return children;
    }

    private l0_2 children;

    /** onActivityResult(requestCode, resultCode, data). */
    public void s(int requestCode, int resultCode, android.content.Intent data) {
    }

    public static class Host {
        public FragmentActivity n;
        public FragmentActivity o;
    }
}
