// Stand-in for Play Games' client reply parcel (short package p5): carries no fields, writes nothing.
package p5;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientResult implements Parcelable {
    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {}
}
