// Stand-in for Play Core's review service holder (compile-only): a = service connection (null when unbound), b = package name, c = logger.
package f6;

public final class f_2 {
    public static final androidx.emoji2.text.s_2 c = new androidx.emoji2.text.s_2("ReviewService : ");
    public d6.o_2 a;
    public String b;
}
