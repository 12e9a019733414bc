// Stand-in for Play services' GmsClient: a bound-service client; subclasses name the service and build its interface.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.OnConnectionFailedListener;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.measurement.ib_2;

public abstract class GmsClient implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ib_2 clientSettings;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener connectionFailedListener;

    public GmsClient(Context context, Looper looper, int serviceId, ib_2 clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, int variant) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder service);

    public boolean usesClientTelemetry() {
        return false;
    }

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }
}
