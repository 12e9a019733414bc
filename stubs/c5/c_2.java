// Stand-in for Play Games v2 app-shortcut helpers (short name c_2): k = the list's ids; compile-only.
package c5;

public final class c_2 {
    private c_2() {}

    public static p5.t_2 k(p5.t_2 list) {
        return list;
    }
}
