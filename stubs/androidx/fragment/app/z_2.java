// Stand-in for AndroidX FragmentLifecycleCallbacksHolder (short name z_2): mCallback is the Firebase Perf fragment monitor; compile-only.
package androidx.fragment.app;

public class z_2 {
    public u8.e mCallback;
}
