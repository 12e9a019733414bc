// Stand-in for Firebase datatransport Encoding: the encoding name.
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) throw new NullPointerException("name is null");
        this.name = name;
    }
}
