// Stand-in for RxJava functions (Predicate); compile-only.
package io.reactivex.functions;

public interface Predicate {
    boolean test(Object value) throws Exception;
}
