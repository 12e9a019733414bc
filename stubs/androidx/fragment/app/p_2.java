// Stand-in for AndroidX DialogFragment as its view-owner observer sees it (short name p_2); compile-only.
package androidx.fragment.app;

public class p_2 extends Fragment {
    public boolean mShowsDialog;
}
