// Stand-in for a Play services callback holder (compile-only).
package api;

public class CallbackHolder {
    public Object target;
}
