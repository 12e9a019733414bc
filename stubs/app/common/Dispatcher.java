// Stand-in for a shared SDK dispatcher singleton (app.common.Dispatcher); compile-only.
package app.common;

public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
