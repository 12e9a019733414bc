// Stand-in for RxJava functions (Action); compile-only.
package io.reactivex.functions;

public interface Action {
    void run() throws Exception;
}
