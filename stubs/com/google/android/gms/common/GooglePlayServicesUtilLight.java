// Stand-in for Play services availability (GooglePlayServicesUtilLight): the services version code asked for.
package com.google.android.gms.common;

public final class GooglePlayServicesUtilLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    private GooglePlayServicesUtilLight() {}
}
