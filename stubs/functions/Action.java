// Stand-in for RxJava functions (Action); compile-only.
package functions;

public interface Action {
    void run() throws Exception;
}
