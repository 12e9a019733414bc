// Stand-in for Firebase datatransport Priority (compile-only).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
