// Stand-in for AndroidX SimpleArrayMap; compile-only.
package androidx.collection;

public class SimpleArrayMap extends java.util.HashMap<Object, Object> {
}
