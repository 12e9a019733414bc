// Stand-in for gRPC's Status: compile-only.
package rpc;

public class CallStatus {
    public static final CallStatus CLOSED = new CallStatus(null);
    public final String description;

    public CallStatus(String description) {
        this.description = description;
    }

    public CallStatus withDescription(String description) {
        // Keeps no status code, unlike gRPC's Status.
        return new CallStatus(description);
    }
}
