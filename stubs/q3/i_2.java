// Stand-in for Firebase datatransport TransportContext (compile-only): backend name, extras and priority; b(priority) gives a copy with that priority.
package q3;

public class i_2 {
    public final String a;
    public final byte[] b;
    public final com.google.android.datatransport.Priority c;

    public i_2(String backendName, byte[] extras, com.google.android.datatransport.Priority priority) {
        a = backendName;
        b = extras;
        c = priority;
    }

    public i_2 b(com.google.android.datatransport.Priority priority) {
        return new i_2(a, b, priority);
    }
}
