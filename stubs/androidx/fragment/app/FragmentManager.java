// Stand-in for AndroidX FragmentManager (compile-only).
package androidx.fragment.app;

public class FragmentManager {
    /**
     * Runs nothing and always returns false; AndroidX runs pending transactions.
     */
    public boolean execPendingActions(boolean allowStateLoss) {
        return false;
    }

    /** Launched-for-result records, newest last. */
    public final java.util.ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new java.util.ArrayDeque<>();
    public final FragmentStore mFragmentStore = new FragmentStore();
    /** Null at the top. */
    public Fragment mParent;
    /** mHost.o = the activity. */
    public Fragment.Host mHost;
    public app.dispatch.TaggedHandler mLifecycleCallbacksDispatcher;

    /** A fragment that launched for a result: its who and request code. */
    public static class LaunchedFragmentInfo {
        public String mWho;
        public int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }
}
