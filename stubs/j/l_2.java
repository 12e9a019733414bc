// Stand-in for AppCompat MenuBuilder (short name l_2); compile-only.
package j;

public class l_2 {
}
