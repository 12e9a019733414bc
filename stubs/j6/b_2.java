// Stand-in for a Guava future failure holder (compile-only).
package j6;

public class b_2 {
}
