// Stand-in for a one-argument function interface (app.functions.ObjectFunction); compile-only.
package app.functions;

public interface ObjectFunction {
    Object apply(Object input);
}
