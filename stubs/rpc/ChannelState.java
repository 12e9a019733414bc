// Stand-in for gRPC's ConnectivityState: compile-only.
package rpc;

public enum ChannelState { CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN }
