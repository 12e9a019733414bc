// Stand-in for kotlinx.coroutines FlowCollector (short name d_2); compile-only.
package cc;

public interface d_2 {
}
