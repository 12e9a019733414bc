// Stand-in for AppCompat ActionMode; compile-only.
package androidx.appcompat.view;

public class ActionMode {
}
