// Stand-in for a Firebase predicate interface (a condition): compile-only.
package app.checks;

public interface Condition {
    boolean isMet();
}
