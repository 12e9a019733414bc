// Stand-in for Firebase datatransport Priority (compile-only).
package n3;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
