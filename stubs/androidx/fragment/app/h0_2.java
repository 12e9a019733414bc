// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo (short name h0_2); compile-only.
package androidx.fragment.app;

public class h0_2 {
    public String mWho;
    public int mRequestCode;

    public h0_2(String who, int requestCode) {
        mWho = who;
        mRequestCode = requestCode;
    }
}
