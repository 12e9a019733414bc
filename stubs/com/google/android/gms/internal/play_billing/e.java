// Stand-in for Play services' Binder stub base (short name play_billing.e): routes incoming transactions to T.
package com.google.android.gms.internal.play_billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class e extends Binder implements IInterface {
    public e(String descriptor, int unused) {
        attachInterface(this, descriptor);
    }

    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; returns false for codes it does not know. */
    public abstract boolean T(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return T(code, data, reply) || super.onTransact(code, data, reply, flags);
    }
}
