// Stand-in for an RxJava Consumer: compile-only.
package app.functions;

public interface ValueConsumer {
    void accept(Object value);
}
