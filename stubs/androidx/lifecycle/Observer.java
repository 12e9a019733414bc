// Stand-in for AndroidX lifecycle Observer; compile-only.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
