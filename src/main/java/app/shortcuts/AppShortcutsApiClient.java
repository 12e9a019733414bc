/*
 * Public entry point for the games app-shortcuts API. API pairs the name "GamesAppShortcuts.API"
 * with ClientFactory type 2, which builds an AppShortcutsServiceClient, and the constructor passes
 * all of its arguments to GoogleApi unchanged.
 */
package app.shortcuts;

import android.content.Context;

import app.auth.ClientFactory;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;

public final class AppShortcutsApiClient extends GoogleApi {
  public static final Api API =
      new Api("GamesAppShortcuts.API", new ClientFactory(2), new Api.ClientKey());

  public AppShortcutsApiClient(final Context context, final PlayGamesAppShortcutsActivity activity, final Api api, final Api.ApiOptions options, final GoogleApi.Settings settings) {
    super(context, activity, api, options, settings);
  }
}
