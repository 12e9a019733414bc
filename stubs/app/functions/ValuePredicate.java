// Stand-in for an RxJava Predicate: compile-only.
package app.functions;

public interface ValuePredicate {
    boolean test(Object value);
}
