// Stand-in for a Kotlin transform block (short name o_2); compile-only.
package d1;

public interface o_2 {
}
