// Stand-in for RxJava's Predicate: compile-only.
package io.reactivex.functions;

public interface Predicate {
    boolean test(Object value);
}
