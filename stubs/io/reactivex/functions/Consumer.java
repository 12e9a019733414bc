// Stand-in for RxJava's Consumer: compile-only.
package io.reactivex.functions;

public interface Consumer {
    void accept(Object value);
}
