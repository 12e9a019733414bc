// Stand-in for AndroidX FragmentActivity (short name v_2); compile-only.
package androidx.fragment.app;

public class v_2 extends android.app.Activity {
}
