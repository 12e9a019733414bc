// Stand-in for kotlinx.coroutines' collector with a shared state (short name o_2); compile-only.
package cc;

public class o_2 implements d_2 {
    public final kotlin.jvm.internal.Ref.ObjectRef state;
    public final d_2 downstream;
    public final d1.o_2 block;

    public o_2(kotlin.jvm.internal.Ref.ObjectRef state, d_2 downstream, d1.o_2 block) {
        this.state = state;
        this.downstream = downstream;
        this.block = block;
    }
}
