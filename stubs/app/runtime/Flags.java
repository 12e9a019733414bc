// Stand-in for Firebase Analytics' feature flags; compile-only.
package app.runtime;

public final class Flags {
    private Flags() {}

    public static final Object ELAPSED_REALTIME = new Object();
}
