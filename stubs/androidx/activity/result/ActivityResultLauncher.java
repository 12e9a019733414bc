// Stand-in for AndroidX ActivityResultLauncher: launches through the activity's result registry on the main thread.
package androidx.activity.result;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityResultLauncher {
    public final AppCompatActivity activity;
    public final int requestCode;

    public ActivityResultLauncher(AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Object input, Object options) { activity.runOnUiThread(() -> activity.launch(requestCode, input)); }
}
