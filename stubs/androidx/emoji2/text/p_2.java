// Stand-in for an AndroidX emoji2 helper singleton (short name p_2); compile-only.
package androidx.emoji2.text;

public final class p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }
}
