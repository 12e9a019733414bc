// Stand-in for Play services' parcel codec (games copy, short package p5): same reads as app.support.ParcelReader.
package p5;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.ParcelReader;

public final class ParcelHelper {
    public static int version;

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ParcelReader.readTypedObject(parcel, creator);
    }

    public static void finishRead(Parcel parcel) {
        ParcelReader.checkNoDataLeft(parcel);
    }
}
