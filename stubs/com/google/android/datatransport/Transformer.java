// Stand-in for the datatransport Transformer: compile-only.
package com.google.android.datatransport;

public interface Transformer {
    Object apply(Object value);
}
