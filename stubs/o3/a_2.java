// Stand-in for Firebase datatransport CCT destination (short name a_2): e = the instance; compile-only.
package o3;

public class a_2 {
    public static final a_2 e = new a_2();
}
