// Stand-in for Play Core (the ReviewInfo value): l = confirmation intent, m = no-op (shows no dialog).
package f6;

import android.app.PendingIntent;

public final class c_2 extends com.google.android.play.core.review.ReviewInfo {
    public final PendingIntent l;
    public final boolean m;

    public c_2(PendingIntent confirmationIntent, boolean noOp) {
        l = confirmationIntent;
        m = noOp;
    }
}
