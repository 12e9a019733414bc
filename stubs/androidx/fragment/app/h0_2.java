// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo (short name h0_2): l = fragment who, m = request code; compile-only.
package androidx.fragment.app;

public class h0_2 {
    public String l;
    public int m;

    public h0_2(String who, int requestCode) {
        l = who;
        m = requestCode;
    }
}
