// Stand-in for AndroidX lifecycle Observer (short name y_2): i = onChanged; compile-only.
package androidx.lifecycle;

public interface y_2 {
    void i(Object value);
}
