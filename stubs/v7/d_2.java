// Stand-in for Capacitor Logger under its short name (one state with v7.LogUtils): h debug, m warn, n error.
package v7;

public class d_2 {
    public final int a;

    public d_2(int value) { this.a = value; }

    public static void h(String message) { LogUtils.debug(message); }

    public static void m(String message) { LogUtils.warn(message); }

    public static void n(String message, Throwable t) { LogUtils.error("Capacitor", message, t); }
}
