// Stand-in for a Play Games v2 request parcelable (short name h); compile-only.
package c5;

import android.os.Parcel;

public class h {
    public void writeToParcel(Parcel dest, int flags) {
    }
}
