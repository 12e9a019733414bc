/*
 * Connection client for the app-shortcuts service, created by ClientFactory type 2 with service id
 * 1. It supplies the service descriptor and start action used to bind the remote service and asks
 * for the APP_SHORTCUTS feature. Once bound, it wraps the returned binder in an
 * AppShortcutsServiceProxy.
 */
package app.shortcuts;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.OnConnectionFailedListener;
import app.gamesapi.GamesFeatures;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.measurement.ib_2;

public final class AppShortcutsServiceClient extends GmsClient {
  public AppShortcutsServiceClient(final Context context, final Looper looper, final int serviceId, final ib_2 clientSettings, final ConnectionCallbacks connectionCallbacks, final OnConnectionFailedListener connectionFailedListener, final int variant) {
    super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener, variant);
  }

  @Override
  public final String getServiceDescriptor() {
    // This string must stay identical to the descriptor used in createServiceInterface, since
    // queryLocalInterface and the proxy are matched by it.
    return "com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.games.internal.appshortcuts.service.START";
  }

  @Override
  public final boolean usesClientTelemetry() {
    return true;
  }

  @Override
  public final Feature[] getApiFeatures() {
    return new Feature[] {GamesFeatures.APP_SHORTCUTS};
  }

  @Override
  public final IInterface createServiceInterface(IBinder service) {
    // A null binder gives a null interface rather than a proxy around nothing.
    if (service == null) {
      return null;
    }
    // If the binder already carries a local interface that is an AppShortcutsServiceProxy, that
    // object is reused; otherwise a new proxy wraps the binder.
    IInterface iface = service.queryLocalInterface("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService");
    if (iface instanceof AppShortcutsServiceProxy) {
      return (AppShortcutsServiceProxy) iface;
    }
    return new AppShortcutsServiceProxy(service, "com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService", 5);
  }
}
