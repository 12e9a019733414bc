// Stand-in for kotlinx.coroutines internal NULL symbol; compile-only.
package flowinternal;

public final class NullSurrogate {
    public static final Object NULL = new NullSurrogate();

    private NullSurrogate() {}
}
