// Stand-in for Firebase datatransport CCT destination; compile-only.
package com.google.android.datatransport.cct;

public class CCTDestination {
    public static final CCTDestination INSTANCE = new CCTDestination();
}
