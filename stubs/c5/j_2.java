// Stand-in for a Play Games v2 service binder proxy (short name j_2); compile-only.
package c5;

import android.os.IBinder;

public class j_2 extends com.google.android.gms.internal.measurement.i6_2 {
    public j_2(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
