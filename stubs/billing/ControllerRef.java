// Stand-in for Google Analytics measurement upload-controller reference (compile-only).
package billing;

public class ControllerRef {
    public final Object controller;

    public ControllerRef(Object controller) {
        this.controller = controller;
    }
}
