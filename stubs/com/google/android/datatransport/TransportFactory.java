// Stand-in for datatransport's TransportFactory (compile-only).
package com.google.android.datatransport;

public class TransportFactory {
    public Object getTransport(String name, Object encoding, Object transformer) {
        // This stub gives null, while the library's factory returns a Transport.
        return null;
    }
}
