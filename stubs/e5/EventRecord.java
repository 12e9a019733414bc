// Stand-in for Play Games event record parcel (short package e5): only its typed CREATOR.
package e5;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventRecord {
    public static final Parcelable.Creator<EventRecord> CREATOR = new Parcelable.Creator<EventRecord>() {
        // Reads nothing from the parcel, unlike the real record.
        public EventRecord createFromParcel(Parcel in) { return new EventRecord(); }
        public EventRecord[] newArray(int size) { return new EventRecord[size]; }
    };
}
