// Stand-in for Google Analytics measurement app info parcel (compile-only).
package runtime;

public class AppInfo {
}
