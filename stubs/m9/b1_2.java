// Stand-in for a Kotlin flow error handler (short name b1_2): d = handle(collector, cause); compile-only.
package m9;

public interface b1_2 {
    Object d(Object collector, Throwable cause);
}
