// Stand-in for a Kotlin suspend block (short name m_2): e = run it with the collector; compile-only.
package d1;

public interface m_2 {
    Object e(Object collector);
}
