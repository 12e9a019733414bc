// Stand-in for kotlinx.coroutines FlowCollector under a short name; compile-only.
package flow;

public interface FlowCollector {
}
