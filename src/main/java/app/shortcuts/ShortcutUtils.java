/*
 * Thin static wrappers over two platform calls: one sets the accepted content MIME types on an
 * EditorInfo, the other passes shortcuts to ShortcutManager.addDynamicShortcuts.
 */
package app.shortcuts;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class ShortcutUtils {
  public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
    editorInfo.contentMimeTypes = contentMimeTypes;
  }

  public static void addDynamicShortcuts(ShortcutManager shortcutManager, List shortcutInfos) {
    shortcutManager.addDynamicShortcuts(shortcutInfos);
  }
}
