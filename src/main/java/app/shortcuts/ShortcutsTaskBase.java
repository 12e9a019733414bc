/*
 * Declares no members, so ShortcutsTaskBase has only what StartupTask provides.
 */
package app.shortcuts;

import app.startup.StartupTask;

public final class ShortcutsTaskBase extends StartupTask {
}
