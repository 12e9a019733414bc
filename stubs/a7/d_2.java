// Stand-in for Firebase Remote Config's rollouts-state subscriber type (compile-only).
package a7;

public interface d_2 {
    void a(l9.d_2 state);
}
