// Stand-in for gRPC's stream listener: compile-only.
package rpc;

public interface StreamListener {
    void onReady();
}
