// Stand-in for RxJava functions (Function); compile-only.
package functions;

public interface Function {
    Object apply(Object value) throws Exception;
}
