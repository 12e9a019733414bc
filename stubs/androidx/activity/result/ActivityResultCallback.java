// Stand-in for AndroidX ActivityResultCallback; compile-only.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
