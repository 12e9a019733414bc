// Stand-in for AppCompat ActionMode (short name a_2); compile-only.
package i;

public class a_2 {
}
