/*
 * Builds the connection client for one API, picked by an integer fixed when the factory is
 * created. Api definitions such as SignInApis (type 1) and AppShortcutsApiClient (type 2) each
 * hold their own ClientFactory, and the framework then calls buildClient or buildListenerClient on
 * it. The type picks the client class, the service number passed to it and how the untyped options
 * object is cast. A type with no case in the method that was called is handed to the superclass.
 * For type 10 the factory also registers the new games client's listener with a shared activity
 * tracker, so the client is told about the current activity.
 */
package app.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.OnConnectionFailedListener;
import app.common.CommonUtils;
import app.common.ServiceOptions;
import app.errors.ExceptionFactory;
import app.gamesapi.ClientOptions;
import app.gamesapi.ClientOptionsBuilder;
import app.gamesclient.ActivityListener;
import app.gamesclient.ActivityTracker;
import app.gamesclient.GamesClient;
import app.googlesignin.GoogleSignInServiceClient;
import app.listeners.ConnectionListener;
import app.optionclient.SettingsBackedClient;
import app.service352.Service352Client;
import app.service381.Service381Client;
import app.service449.OptionsServiceClient;
import app.service449.Service449Client;
import app.service457.Service457Client;
import app.shortcuts.AppShortcutsServiceClient;
import app.signin.BasicClient;
import app.signin.SignInServiceClient;
import app.support.PlatformClient;
import app.support.PlatformOptions;
import app.tasks.TaskExecutors;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.wa_2;
import com.google.android.gms.internal.play_billing.w0_2;

public final class ClientFactory extends Api.AbstractClientBuilder {
  /**
   * Chooses the branch in both build methods: buildClient handles 0, 1, 3, 12 and 13, and
   * buildListenerClient handles 2 and 4 through 11.
   */
  public final int type;

  public ClientFactory(final int type) {
    super();
    this.type = type;
  }

  @Override
  public final Api.Client buildClient(Context context, Looper looper, ib_2 clientSettings, Object apiOptions, ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
    // The apiOptions object must match the type: type 0 needs SignInOptions and type 1 needs
    // GoogleSignInOptions, and any other object fails here with ClassCastException.
    switch (this.type) {
      case 0: {
        SignInOptions options = (SignInOptions) apiOptions;
        // Both callbacks are cast to ConnectionListener, so for types 0 and 1 the caller must pass
        // ConnectionListener instances.
        return new SignInServiceClient(context, looper, clientSettings, options, (ConnectionListener) connectedListener, (ConnectionListener) connectionFailedListener);
      }
      case 1: {
        return new GoogleSignInServiceClient(context, looper, clientSettings, (GoogleSignInOptions) apiOptions, (ConnectionListener) connectedListener, (ConnectionListener) connectionFailedListener);
      }
      case 3: {
        return new wa_2(context, looper, 51, clientSettings, connectedListener, connectionFailedListener, 0);
      }
      case 12: {
        // Type 12 ignores apiOptions and builds its options from clientSettings instead.
        return new SettingsBackedClient(context, looper, clientSettings, SettingsBackedClient.optionsFrom(clientSettings), connectedListener, connectionFailedListener);
      }
      case 13:
        // Type 13 never returns a client; the exception ExceptionFactory makes from apiOptions is
        // thrown to the caller.
        throw ExceptionFactory.create(apiOptions);
    }
    // This covers every type without a case above, including all the types that only
    // buildListenerClient handles.
    return super.buildClient(context, looper, clientSettings, apiOptions, connectedListener, connectionFailedListener);
  }

  @Override
  public final Api.Client buildListenerClient(Context context, Looper looper, ib_2 clientSettings, Object apiOptions, ConnectionListener connectedListener, ConnectionListener connectionFailedListener) {
    // The callbacks already arrive as ConnectionListener here, so no case needs the casts that
    // buildClient does.
    switch (this.type) {
      case 2: {
        // The integer after the looper is the client's service id (1 here, then 381, 352, 457 and
        // 449 below), and the trailing 0 is passed through unchanged.
        return new AppShortcutsServiceClient(context, looper, 1, clientSettings, connectedListener, connectionFailedListener, 0);
      }
      case 4: {
        return new Service381Client(context, looper, 381, clientSettings, connectedListener, connectionFailedListener, 0);
      }
      case 5: {
        return new Service352Client(context, looper, 352, clientSettings, connectedListener, connectionFailedListener, 0);
      }
      case 6: {
        return new BasicClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
      }
      case 7: {
        return new Service457Client(context, looper, 457, clientSettings, connectedListener, connectionFailedListener, 0);
      }
      case 8: {
        return new Service449Client(context, looper, 449, clientSettings, connectedListener, connectionFailedListener, 0);
      }
      case 9: {
        return new OptionsServiceClient(context, looper, clientSettings, (ServiceOptions) apiOptions, connectedListener, connectionFailedListener);
      }
      case 10: {
        ClientOptions options = (ClientOptions) apiOptions;
        // Null options are replaced by builder defaults, so the options.config read below always
        // has an object to read from.
        if (options == null) {
          options = new ClientOptionsBuilder().build();
        }
        GamesClient client = new GamesClient(context, looper, clientSettings, options, connectedListener, connectionFailedListener);

        if (options.config.activityTrackingEnabled) {
          // The tracker is fetched through the application context, so every games client in the
          // process registers with the same instance, and its listener list is shared among them.
          ActivityTracker tracker = ActivityTracker.getInstance((Application) context.getApplicationContext());
          ActivityListener profilingListener = client.activityListener;
          // Registration needs the client to expose a non-null listener; checkNotNull stops the
          // build before a null is added to the shared list.
          CommonUtils.checkNotNull(profilingListener);
          // The list is only changed while holding the tracker's lock, because other clients and
          // the tracker use the same list.
          synchronized (tracker.lock) {
            tracker.listeners.add(profilingListener);
          }

          // On the main thread the current activity is reported right away, otherwise it is posted.
          if (Looper.myLooper() == Looper.getMainLooper()) {
            // When the tracker has no current activity, nothing is delivered here.
            Activity activity = tracker.getCurrentActivity();
            if (activity != null) {
              profilingListener.onActivity(activity);
            }
          } else {
            // Off the main thread the delivery is wrapped in a w0_2 built with the tracker and the
            // listener, and handed to directExecutor.
            TaskExecutors.directExecutor.execute(new w0_2(1, tracker, profilingListener));
          }
        }

        return client;
      }
      case 11: {
        return new PlatformClient(context, looper, clientSettings, (PlatformOptions) apiOptions, connectedListener, connectionFailedListener);
      }
    }
    // Any type without a case above, including every type that buildClient handles, goes to the
    // superclass.
    return super.buildListenerClient(context, looper, clientSettings, apiOptions, connectedListener, connectionFailedListener);
  }
}
