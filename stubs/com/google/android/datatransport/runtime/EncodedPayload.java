// Stand-in for Firebase datatransport EncodedPayload (compile-only): a = encoding, b = bytes.
package com.google.android.datatransport.runtime;

public final class EncodedPayload {
    public final com.google.android.datatransport.Encoding a;
    public final byte[] b;

    public EncodedPayload(com.google.android.datatransport.Encoding encoding, byte[] bytes) {
        a = encoding;
        b = bytes;
    }
}
