/*
 * Starts shortcut setup on a dedicated thread and provides two static helpers. One helper collects
 * the shortcut ids from a list of parcels. The other turns the Play Games shortcuts reported by
 * the platform into parcels.
 */
package app.shortcuts;

import app.collections.FixedListBuilder;
import app.startup.StartupTask;
import app.support.ArrayFixedList;
import app.support.FixedList;
import app.tasks.DispatchRunnable;

import android.content.Context;
import android.content.pm.ShortcutInfo;

import java.util.List;

/**
 * Initializes app shortcuts on a background thread.
 */
public final class ShortcutInitializer extends StartupTask {

  /**
   * Every element must be a ShortcutInfoParcel, and null ids are skipped, so the result can be
   * shorter than the input: ids "a", null, "b" give ["a", "b"].
   */
  public static ArrayFixedList collectShortcutIds(FixedList shortcuts) {
    FixedListBuilder builder = new FixedListBuilder();
    int len = shortcuts.size();
    for (int i = 0; i < len; i++) {
      ShortcutInfoParcel shortcutInfo = (ShortcutInfoParcel) shortcuts.get(i);
      if (shortcutInfo.id != null) {
        builder.add(shortcutInfo.id);
      }
    }
    return builder.build();
  }

  public static ArrayFixedList collectPlayGamesShortcuts(List shortcuts) {
    FixedListBuilder builder = new FixedListBuilder();
    for (Object o : shortcuts) {
      ShortcutInfo info = (ShortcutInfo) o;
      // Only mutable shortcuts whose id starts with "PLAY_GAMES_SERVICES_" are kept, so a mutable
      // "PLAY_GAMES_SERVICES_x" is converted and "other" or any immutable shortcut is dropped.
      if (!info.isImmutable()) {
        if (info.getId().startsWith("PLAY_GAMES_SERVICES_")) {
          builder.add(new ShortcutInfoParcel(info.getId(), info.getExtras(), info.isPinned(), info.isEnabled()));
        }
      }
    }
    return builder.build();
  }

  public final Context appContext;

  public ShortcutInitializer(final Context context) {
    super();
    // The application context is stored so the background work does not hold on to whatever
    // shorter-lived context was passed in.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final void initialize() {
    // The DispatchRunnable runs on a new thread named "initialize-shortcuts", so initialize
    // returns without waiting for it.
    DispatchRunnable task = new DispatchRunnable(5, this);
    new Thread(task, "initialize-shortcuts").start();
  }
}
