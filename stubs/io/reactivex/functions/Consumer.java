// Stand-in for RxJava functions (Consumer); compile-only.
package io.reactivex.functions;

public interface Consumer {
    void accept(Object value) throws Exception;
}
