// Stand-in for kotlinx.coroutines flow helpers (short name w_2): b = catchImpl, the failure of the upstream or null; compile-only.
package cc;

public final class w_2 {
    private w_2() {}

    public static Object b(c_2 flow, d_2 collector) {
        // Always null here, without collecting; kotlinx catchImpl collects the flow and returns
        // the upstream failure.
        return null;
    }
}
