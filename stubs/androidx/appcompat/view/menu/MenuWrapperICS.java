// Stand-in for AppCompat MenuWrapperICS: a Menu over a MenuBuilder; this stand-in holds no items; compile-only.
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapperICS implements Menu {
    public final Context context;
    public final MenuBuilder menu;

    public MenuWrapperICS(Context context, MenuBuilder menu) {
        this.context = context;
        this.menu = menu;
    }

    /**
     * Every add and addSubMenu here returns null and adds nothing, unlike AppCompat's
     * MenuWrapperICS, which adds to the wrapped menu and returns the wrapped item.
     */
    public MenuItem add(CharSequence title) { return null; }
    public MenuItem add(int titleRes) { return null; }
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return null; }
    public MenuItem add(int groupId, int itemId, int order, int titleRes) { return null; }
    public SubMenu addSubMenu(CharSequence title) { return null; }
    public SubMenu addSubMenu(int titleRes) { return null; }
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return null; }
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return null; }
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) { return 0; }
    public void removeItem(int id) {}
    public void removeGroup(int groupId) {}
    public void clear() {}
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {}
    public void setGroupVisible(int group, boolean visible) {}
    public void setGroupEnabled(int group, boolean enabled) {}
    public boolean hasVisibleItems() { return false; }
    public MenuItem findItem(int id) { return null; }
    public int size() { return 0; }
    public MenuItem getItem(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
    public void close() {}
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return false; }
    public boolean isShortcutKey(int keyCode, KeyEvent event) { return false; }
    public boolean performIdentifierAction(int id, int flags) { return false; }
    public void setQwertyMode(boolean isQwerty) {}
}
