// Stand-in for AndroidX ActivityResultCallback (onResult); compile-only.
package result;

public interface ResultCallback {
    void onResult(Object result);
}
