// Stand-in for Firebase datatransport SynchronizationGuard.CriticalSection (compile-only).
package y3;

public interface a_2 {
    Object b();
}
