// Stand-in for the Identity Credentials service binder proxy; compile-only.
package identity;

import android.os.Parcel;

public class IdentityServiceProxy implements IdentityService {
    public void transact(Parcel data, int code) {
    }
}
