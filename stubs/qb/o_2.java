// Stand-in for Kotlin internals (Ref.ObjectRef, short name): a = the element.
package qb;

public final class o_2 {
    public Object a;
}
