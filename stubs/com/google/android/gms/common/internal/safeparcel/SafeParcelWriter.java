// Stand-in for Play services' SafeParcelWriter: each field is an id header, a size, then the value; null fields are skipped.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    /**
     * This stub always writes the long header form (0xFFFF0000 | id, then the size), even for a
     * 4-byte boolean; Play services packs sizes below 0xFFFF into one int as size << 16 | id.
     */
    public static void writeHeader(Parcel dest, int id, int size) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(size);
    }

    /** Writes a header with a size to be filled in by finishObjectHeader; returns where the value starts. */
    public static int beginObjectHeader(Parcel dest, int id) {
        writeHeader(dest, id, 0);
        return dest.dataPosition();
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) return;
        int start = beginObjectHeader(dest, id);
        dest.writeString(value);
        finishObjectHeader(dest, start);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(dest, id);
        value.writeToParcel(dest, flags);
        finishObjectHeader(dest, start);
    }

    public static void writeBooleanObject(Parcel dest, int id, Boolean value) {
        if (value == null) return;
        writeHeader(dest, id, 4);
        dest.writeInt(value ? 1 : 0);
    }

    public static void writeTypedList(Parcel dest, int id, List values) {
        if (values == null) return;
        int start = beginObjectHeader(dest, id);
        dest.writeTypedList(values);
        finishObjectHeader(dest, start);
    }

    public static void writeStringList(Parcel dest, int id, List values) {
        if (values == null) return;
        int start = beginObjectHeader(dest, id);
        dest.writeStringList(values);
        finishObjectHeader(dest, start);
    }
}
