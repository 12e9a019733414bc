// Stand-in for Play Core's app-update binder factory type (compile-only).
package c6;

public class i_2 {
}
