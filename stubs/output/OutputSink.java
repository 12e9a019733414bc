// Stand-in for an output side of a service pipe; compile-only.
package output;

public class OutputSink {
}
