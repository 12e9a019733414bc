// Stand-in for an RxJava Function: compile-only.
package app.functions;

public interface ValueMapper {
    Object apply(Object value);
}
