// Stand-in for a merged SDK lambda taking an argument array (app.lambdas.ArrayFunction); compile-only.
package app.lambdas;

public class ArrayFunction {
    public final int kind;

    public ArrayFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object[] args) {
        return null;
    }
}
