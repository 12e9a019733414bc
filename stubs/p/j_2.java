// Stand-in for AndroidX SimpleArrayMap (short name j_2); compile-only.
package p;

public class j_2 extends java.util.HashMap<Object, Object> {
}
