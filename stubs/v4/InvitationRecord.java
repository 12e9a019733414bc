// Stand-in for Play Games invitation record parcel (short package v4): only its typed CREATOR.
package v4;

import android.os.Parcel;
import android.os.Parcelable;

public final class InvitationRecord {
    public static final Parcelable.Creator<InvitationRecord> CREATOR = new Parcelable.Creator<InvitationRecord>() {
        // Reads nothing from the parcel, unlike the Play Games creator.
        public InvitationRecord createFromParcel(Parcel in) { return new InvitationRecord(); }
        public InvitationRecord[] newArray(int size) { return new InvitationRecord[size]; }
    };
}
