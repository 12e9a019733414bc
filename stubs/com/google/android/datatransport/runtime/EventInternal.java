// Stand-in for Firebase datatransport EventInternal (compile-only): a transport, b code, c payload, d/e times, f metadata, g product id, h pseudonymous id, i/j experiment ids.
package com.google.android.datatransport.runtime;

import java.util.Map;

public class EventInternal {
    public final String a;
    public final Integer b;
    public final EncodedPayload c;
    public final long d;
    public final long e;
    public final Map<String, String> f;
    public final Integer g;
    public final String h;
    public final byte[] i;
    public final byte[] j;

    public EventInternal(String a, Integer b, Object c, long d, long e, Map f, Integer g, String h, byte[] i, byte[] j) {
        this.a = a;
        this.b = b;
        this.c = c instanceof EncodedPayload ? (EncodedPayload) c : null;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** Stand-in for EventInternal.Builder: a transport name, b code, c payload, d/e times, f extras, g product id, h pseudonymous id, i/j experiment ids. */
    public static class Builder {
        public String a;
        public Object b;
        public Object c;
        public long d;
        public long e;
        public Map f;
        public Integer g;

        public String h;
        public byte[] i;
        public byte[] j;

        public EventInternal build() {
            // This stub checks nothing, while the library's build throws when the transport name,
            // payload, times or metadata are unset.
            return new EventInternal(a, (Integer) b, c, d, e, f, g, h, i, j);
        }
    }
}
