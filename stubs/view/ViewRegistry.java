// Stand-in for AndroidX ViewCompat view registry (compile-only).
package view;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap views;
}
