/*
 * Binder interface the service uses to send back either a shortcut list or an Intent.
 */
package app.shortcuts;

import android.content.Intent;
import android.os.IInterface;

public interface ShortcutsCallback extends IInterface {
  void onShortcuts(ShortcutListParcel shortcutListParcel);

  void onIntent(Intent intent);
}
