// Stand-in for Firebase datatransport GlobalMetrics (compile-only).
package t3;

public final class b_2 {
    public final f_2 a;

    public b_2(f_2 storageMetrics) {
        a = storageMetrics;
    }
}
