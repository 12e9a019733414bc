// Stand-in for Okio's Sink: compile-only.
package stream;

public interface Sink {
    void write(long byteCount, Buffer source);

    void close();
}
