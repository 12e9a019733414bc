// Stand-in for datatransport's TransportContext (transport.TransportTarget): a backend with a priority; compile-only.
package transport;

public class TransportTarget {
    public Object priority;

    public TransportTarget withPriority(Object priority) {
        TransportTarget t = new TransportTarget();
        t.priority = priority;
        return t;
    }
}
