// Stand-in for AppCompat MenuBuilder; compile-only.
package androidx.appcompat.view.menu;

public class MenuBuilder {
}
