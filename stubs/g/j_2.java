// Stand-in for AndroidX AppCompatActivity/ComponentActivity: saved-state holder and the activity-result registry.
package g;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class j_2 extends Activity {
    /** Saved-state registry controller; its registry is o.o. */
    public final StateController o = new StateController();
    private final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();
    private int nextRequestCode = 0x10000;

    /** Stand-in for SavedStateRegistryController. */
    public static final class StateController {
        public final Object o = new k.t_2();
    }

    /** addOnContextAvailableListener; nothing listens here. */
    public final void h(Object listener) {}

    /** registerForActivityResult: the launcher's result goes to callback (an ActivityResult, or a permission map). */
    public final synchronized d.f_2 k(Object contract, ActivityResultCallback callback) {
        int requestCode = nextRequestCode++;
        callbacks.put(requestCode, callback);
        return new d.f_2(this, requestCode);
    }

    /** Starts what the launcher was given: an IntentSender request, an Intent, or permission strings. */
    public final void launch(int requestCode, Object input) {
        try {
            if (input instanceof String[]) {
                requestPermissions((String[]) input, requestCode);
            } else if (input instanceof d.g_2) {
                d.g_2 request = (d.g_2) input;
                startIntentSenderForResult(request.a, requestCode, request.b, request.c, request.d, 0);
            } else if (input instanceof Intent) {
                startActivityForResult((Intent) input, requestCode);
            }
        } catch (IntentSender.SendIntentException ex) {
            dispatch(requestCode, new ActivityResult(RESULT_CANCELED, null));
        }
    }

    private boolean dispatch(int requestCode, Object result) {
        ActivityResultCallback callback;
        synchronized (this) {
            callback = callbacks.get(requestCode);
        }
        if (callback == null) return false;
        callback.onActivityResult(result);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!dispatch(requestCode, new ActivityResult(resultCode, data))) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        if (!dispatch(requestCode, result)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
