// Stand-in for AndroidX LifecycleOwner (short name r_2); compile-only.
package androidx.lifecycle;

public interface r_2 {
}
