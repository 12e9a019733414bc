// Stand-in for Firebase datatransport TransportContext (compile-only): backend name, extras and priority; b(priority) gives a copy with that priority.
package q3;

public class i_2 {
    public final String a;
    public final byte[] b;
    public final n3.d_2 c;

    public i_2(String backendName, byte[] extras, n3.d_2 priority) {
        a = backendName;
        b = extras;
        c = priority;
    }

    public i_2 b(n3.d_2 priority) {
        return new i_2(a, b, priority);
    }
}
