// Stand-in for AndroidX LifecycleOwner; compile-only.
package androidx.lifecycle;

public interface LifecycleOwner {
}
