// Stand-in for Firebase Remote Config RolloutsState (compile-only).
package l9;

public class d_2 {
}
