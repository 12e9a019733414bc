// Stand-in for gRPC's DelayedClientTransport: compile-only.
package channel;

public class DelayedTransport {
    public Object picker;

    public void setPicker(Object picker) {
        this.picker = picker;
    }
}
