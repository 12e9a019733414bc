// Stand-in for AndroidX ActivityResultCallback.
package d;

public interface b_2 {
    void e(Object result);
}
