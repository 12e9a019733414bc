// Stand-in for Play Games room record parcel (short package b5): only its typed CREATOR.
package b5;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoomRecord {
    public static final Parcelable.Creator<RoomRecord> CREATOR = new Parcelable.Creator<RoomRecord>() {
        public RoomRecord createFromParcel(Parcel in) { return new RoomRecord(); }
        public RoomRecord[] newArray(int size) { return new RoomRecord[size]; }
    };
}
