// Stand-in for Firebase datatransport TransportContext (compile-only): backend name, extras and priority; withPriority gives a copy with that priority.
package com.google.android.datatransport.runtime;

public class TransportContext {
    public final String a;
    public final byte[] b;
    public final com.google.android.datatransport.Priority c;

    public TransportContext(String backendName, byte[] extras, com.google.android.datatransport.Priority priority) {
        a = backendName;
        b = extras;
        c = priority;
    }

    public TransportContext withPriority(com.google.android.datatransport.Priority priority) {
        return new TransportContext(a, b, priority);
    }
}
