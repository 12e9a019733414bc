// Stand-in for gRPC's retriable substream: compile-only.
package channel;

public class Substream { }
