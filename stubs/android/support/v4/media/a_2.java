// Stand-in for the shared Parcelable.Creator (short name android.support.v4.media.a_2), one kind per parcel type; reading back is not rebuilt.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public Object createFromParcel(Parcel in) {
        return null;
    }

    public Object[] newArray(int size) {
        return new Object[size];
    }
}
