// Stand-in for OkHttpClient (short name rc.s_2): the builder's settings, used by vc.g_2 to make calls.
package rc;

public final class s_2 {
    public final pc.i_2 a;
    public final app.bridge2.TaggedHolder b;
    public final boolean f;
    public final int r;
    public final int s;
    public final int t;

    public s_2(r_2 builder) {
        a = builder.a;
        b = builder.b;
        f = builder.f;
        r = builder.r;
        s = builder.s;
        t = builder.t;
    }
}
