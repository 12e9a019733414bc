// Stand-in for Play services SafeParcel writing (present marker, then the parcelable); compile-only.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    public static final int MARKER = 1;

    private ParcelCodec() {}

    public static void write(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(MARKER);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
