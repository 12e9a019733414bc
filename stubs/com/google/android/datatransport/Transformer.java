// Stand-in for Firebase datatransport (Transformer): maps a value to its payload; compile-only.
package com.google.android.datatransport;

public interface Transformer {
    Object apply(Object value);
}
