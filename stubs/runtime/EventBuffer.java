// Stand-in for Google Analytics measurement event buffer (compile-only).
package runtime;

public class EventBuffer {
    public EventBuffer(UploadController controller) {}

    public void initialize() {}
}
