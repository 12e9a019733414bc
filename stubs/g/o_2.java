// Stand-in for an AndroidX serial executor (compile-only): a() schedules the next task.
package g;

public class o_2 {
    public void a() {}
}
