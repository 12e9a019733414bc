// Stand-in for AndroidX FragmentActivity; compile-only.
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
}
