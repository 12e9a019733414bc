// Stand-in for datatransport's EventInternal builder (short name nf): a transport name, times, payload, extras; compile-only.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class nf {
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

    /** build: an EventInternal. */
    public com.google.android.datatransport.runtime.EventInternal b() {
        return new com.google.android.datatransport.runtime.EventInternal(a, (Integer) b, c, d, e, f, g, h, i, j);
    }
}
