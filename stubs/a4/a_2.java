// Stand-in for Firebase datatransport PriorityMapping (compile-only): a = the priority's number.
package a4;

public final class a_2 {
    public static int a(n3.d_2 priority) {
        return priority.ordinal();
    }
}
