// Stand-in for kotlinx.coroutines' take-while collector (short name m_2): predicate and downstream; compile-only.
package cc;

public class m_2 implements d_2 {
    public final d1.n_2 predicate;
    public final d_2 downstream;

    public m_2(d1.n_2 predicate, d_2 downstream) {
        this.predicate = predicate;
        this.downstream = downstream;
    }
}
