// Stand-in for Play Games' app-shortcuts trampoline activity: holds the intent it forwards (l).
package com.google.android.gms.games.internal.v2.appshortcuts;

import android.app.Activity;
import android.content.Intent;

public class PlayGamesAppShortcutsActivity extends Activity {
    public Intent l;
}
