// Stand-in for AndroidX FragmentLifecycleCallbacksHolder: mCallback is the Firebase Perf fragment monitor; compile-only.
package androidx.fragment.app;

public class FragmentLifecycleCallbacksHolder {
    public u8.e mCallback;
}
