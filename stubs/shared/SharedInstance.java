// Stand-in for a lazily created AndroidX shared helper (short name shared.SharedInstance): keeps its kind.
package shared;

public final class SharedInstance {
    public static SharedInstance current;
    public final int kind;

    public SharedInstance(int kind) {
        this.kind = kind;
    }
}
