// Stand-in for gRPC's tracer (PerfMark): compile-only.
package tracing;

public final class Tracer {
    public static void startTask() { }
}
