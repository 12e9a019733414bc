// Stand-in for Okio's Buffer: compile-only.
package stream;

public class Buffer {
    public long size;
}
