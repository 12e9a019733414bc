// Stand-in for RxJava functions (Consumer); compile-only.
package functions;

public interface Consumer {
    void accept(Object value) throws Exception;
}
