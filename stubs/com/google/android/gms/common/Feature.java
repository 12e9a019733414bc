// Stand-in for Play services' Feature: a named service capability and its version.
package com.google.android.gms.common;

public final class Feature {
    public final String name;
    /** -1 when no version was given. */
    public final long version;

    public Feature(String name) {
        this(name, -1L);
    }

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
