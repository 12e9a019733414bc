// Stand-in for RxJava functions (Function); compile-only.
package io.reactivex.functions;

public interface Function {
    Object apply(Object value) throws Exception;
}
