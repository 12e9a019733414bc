// Stand-in for Play Core AppUpdateInfo: a version code, availability (1 none, 2 available, 3 in progress), the update intent, and whether that intent was used.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int availableVersionCode;
    public final int updateAvailability;
    public final PendingIntent immediateUpdateIntent;
    public boolean updateFlowUsed;

    public AppUpdateInfo(int availableVersionCode, int updateAvailability, PendingIntent immediateUpdateIntent) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }
}
