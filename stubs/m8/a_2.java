// Stand-in for Firebase components (Deferred.DeferredHandler, compile-only).
package m8;

public interface a_2 {
    void a(b_2 provider);
}
