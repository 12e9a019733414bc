// Stand-in for a Play Games v2 API client (short name g_2); compile-only.
package c5;

public class g_2 {
}
