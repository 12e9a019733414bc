// Stand-in for Firebase datatransport SQLiteEventStore.Function (compile-only).
package x3;

public interface g_2 {
    Object apply(Object input);
}
