// Stand-in for Play services API call options (four settings); compile-only.
package client;

public class CallOptions {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public CallOptions(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
