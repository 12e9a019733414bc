// Stand-in for an AndroidX Fragment subclass (short name p_2): j0 = view-not-created flag; compile-only.
package androidx.fragment.app;

public class p_2 extends Fragment {
    public boolean j0;
}
