// Stand-in for Play Core's AppUpdateManagerFactory.
package com.google.android.play.core.appupdate;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(android.content.Context context) {
        return new AppUpdateManager(context);
    }
}
