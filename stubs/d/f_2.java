// Stand-in for AndroidX ActivityResultLauncher: launches through the activity's result registry on the main thread.
package d;

public class f_2 {
    public final g.j_2 activity;
    public final int requestCode;

    public f_2(g.j_2 activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** launch(input, options). */
    public void a(Object input, Object options) { activity.runOnUiThread(() -> activity.launch(requestCode, input)); }
}
