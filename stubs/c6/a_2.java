// Stand-in for Play Core (AppUpdateInfo): a version code, availability (1 none, 2 available, 3 in progress), the update intent, and whether that intent was used.
package c6;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;
    public final PendingIntent c;
    public boolean d;

    public a_2(int availableVersionCode, int updateAvailability, PendingIntent immediateUpdateIntent) {
        a = availableVersionCode;
        b = updateAvailability;
        c = immediateUpdateIntent;
    }
}
