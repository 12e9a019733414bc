// Stand-in for the Crashlytics DataTransport report queue (compile-only).
package k7;

public class b_2 {
    public com.getcapacitor.RoleHolder h;
}
