// Stand-in for OkHttp's OkHttpClient.Builder (short name rc.r_2): dispatcher, connection pool, retry flag and timeouts in ms.
package rc;

public final class r_2 {
    public pc.i_2 a = new pc.i_2();
    public app.bridge2.TaggedHolder b;
    public boolean f = true;
    public int r = 10_000;
    public int s = 10_000;
    public int t = 10_000;
}
