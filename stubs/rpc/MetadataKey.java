// Stand-in for gRPC's Metadata.Key: compile-only.
package rpc;

public class MetadataKey { }
