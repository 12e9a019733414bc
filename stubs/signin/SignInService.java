// Stand-in for the Google sign-in service binder proxy; compile-only.
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.i6_2;

public class SignInService extends i6_2 {
    public SignInService(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
