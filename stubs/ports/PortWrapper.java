// Stand-in for AndroidX WebKit WebMessagePortImpl (delegate = the boundary port); compile-only.
package ports;

public class PortWrapper {
    public final int kind;
    public Object delegate;

    public PortWrapper(int kind, boolean unused) {
        this.kind = kind;
    }
}
