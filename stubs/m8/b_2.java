// Stand-in for Firebase components (Provider, compile-only).
package m8;

public interface b_2 {
    Object get();
}
