// Stand-in for Play services' DataHolder: only its typed CREATOR (reads no rows).
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        public DataHolder createFromParcel(Parcel in) { return new DataHolder(); }
        public DataHolder[] newArray(int size) { return new DataHolder[size]; }
    };
}
