// Stand-in for a Play services dialog interface (short name w9.i1_2); compile-only.
package w9;

public class i1_2 {
}
