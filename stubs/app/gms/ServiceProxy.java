// Stand-in for a Play services binder proxy (app.gms.ServiceProxy); compile-only.
package app.gms;

import android.os.IBinder;

public class ServiceProxy extends com.google.android.gms.internal.measurement.i6_2 {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
