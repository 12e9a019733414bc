// Stand-in for Play services' Binder proxy base (short name measurement.i6_2): keeps the remote binder and descriptor.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class i6_2 implements IInterface {
    public final IBinder c;
    public final String d;

    public i6_2(IBinder binder, String descriptor, int unused) {
        this.c = binder;
        this.d = descriptor;
    }

    public IBinder asBinder() {
        return c;
    }

    /** A new parcel starting with the interface token (a and Q are the two short names). */
    public Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(d);
        return data;
    }

    public Parcel Q() {
        return a();
    }

    /** Sends the parcel as a one-way call with the code, then recycles it (c and R are the two short names). */
    public void c(Parcel data, int code) throws RemoteException {
        try {
            c.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public void R(Parcel data, int code) throws RemoteException {
        c(data, code);
    }
}
