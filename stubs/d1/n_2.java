// Stand-in for a Kotlin predicate block (short name n_2); compile-only.
package d1;

public interface n_2 {
}
