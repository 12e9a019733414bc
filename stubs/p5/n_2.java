// Stand-in for Play services internal binder helper (short name): a = its class marker; compile-only.
package p5;

public final class n_2 {
    public static final int a = 0;

    private n_2() {}
}
