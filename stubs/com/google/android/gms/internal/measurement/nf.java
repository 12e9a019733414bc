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

    public transport.EventRecord b() {
        return new transport.EventRecord(a, c, d, e, f, g);
    }
}
