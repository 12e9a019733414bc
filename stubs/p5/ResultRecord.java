// Stand-in for Play Games connect result parcel (short package p5): only its typed CREATOR.
package p5;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultRecord {
    public static final Parcelable.Creator<ResultRecord> CREATOR = new Parcelable.Creator<ResultRecord>() {
        public ResultRecord createFromParcel(Parcel in) { return new ResultRecord(); }
        public ResultRecord[] newArray(int size) { return new ResultRecord[size]; }
    };
}
