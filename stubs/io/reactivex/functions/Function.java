// Stand-in for RxJava's Function: compile-only.
package io.reactivex.functions;

public interface Function {
    Object apply(Object value);
}
