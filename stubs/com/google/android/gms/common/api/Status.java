// Stand-in for Google Play services common API (Status): a status code with an optional message, parcelable.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class Status implements Parcelable {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public Status(int statusCode) { this(statusCode, null, null, null); }

    public int getStatusCode() { return statusCode; }

    public String getStatusMessage() { return statusMessage; }

    public boolean isSuccess() { return statusCode <= 0; }

    @Override
    public String toString() { return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + "}"; }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcels only code and message; the library also parcels pendingIntent and connectionResult.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        // So pendingIntent and connectionResult always come back null.
        @Override
        public Status createFromParcel(Parcel in) { return new Status(in.readInt(), in.readString(), null, null); }

        @Override
        public Status[] newArray(int size) { return new Status[size]; }
    };
}
