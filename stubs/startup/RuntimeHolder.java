// Stand-in for Google Analytics measurement runtime holder (compile-only).
package startup;

public class RuntimeHolder {
    public Object runtime;
}
