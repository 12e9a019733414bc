// Stand-in for Firebase platform info (GlobalLibraryVersionRegistrar): the one lazily made instance; compile-only.
package com.google.firebase.platforminfo;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;
    public final int kind;

    public GlobalLibraryVersionRegistrar(int kind) {
        this.kind = kind;
    }
}
