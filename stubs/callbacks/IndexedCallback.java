// Stand-in for an In-App Messaging lambda class: compile-only.
package callbacks;

public class IndexedCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
