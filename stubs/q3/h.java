// Stand-in for Firebase datatransport EventInternal (short name h, also transport.EventRecord; compile-only): a transport, b code, c payload, d/e times, f metadata, g product id, h pseudonymous id, i/j experiment ids.
package q3;

import java.util.Map;

public class h extends transport.EventRecord {
    public final String a;
    public final Integer b;
    public final com.google.android.datatransport.runtime.EncodedPayload c;
    public final long d;
    public final long e;
    public final Map<String, String> f;
    public final Integer g;
    public final String h;
    public final byte[] i;
    public final byte[] j;

    public h(String a, Integer b, Object c, long d, long e, Map f, Integer g, String h, byte[] i, byte[] j) {
        super(a, c, d, e, f, g);
        this.a = a;
        this.b = b;
        this.c = c instanceof com.google.android.datatransport.runtime.EncodedPayload ? (com.google.android.datatransport.runtime.EncodedPayload) c : null;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
