// Stand-in for the sign-in SafeParcel writer (present marker, then the parcelable); compile-only.
package signin;

import android.os.Parcel;

public final class SignInCodec {
    public static final int MARKER = parcels.ParcelCodec.MARKER;

    private SignInCodec() {}

    public static void write(Parcel parcel, Object value) {
        parcels.ParcelCodec.write(parcel, value);
    }
}
