// Stand-in for Firebase platform info (LibraryVersion); compile-only.
package com.google.firebase.platforminfo;

public class LibraryVersion {
}
