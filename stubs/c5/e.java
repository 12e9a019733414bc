// Stand-in for a Play Games v2 options parcelable (short name e); compile-only.
package c5;

import android.os.Parcel;

public class e {
    public void writeToParcel(Parcel dest, int flags) {
    }
}
