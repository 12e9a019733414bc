// Stand-in for a Parcelable Play services request (app.requests.RemoteRequest); compile-only.
package app.requests;

import android.os.Parcel;

public class RemoteRequest {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
