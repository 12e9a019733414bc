// Stand-in for Firebase datatransport PersistedEvent (compile-only).
package x3;

public final class b_2 {
    public final long a;
    public final q3.i_2 b;
    public final q3.h c;

    public b_2(long id, q3.i_2 transportContext, q3.h event) {
        a = id;
        b = transportContext;
        c = event;
    }
}
