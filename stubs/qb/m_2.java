// Stand-in for Kotlin Ref.ObjectRef (short name m_2); compile-only.
package qb;

public class m_2 {
    public Object element;
}
