// Stand-in for Crashlytics' version-3 settings transform and a log helper, by kind; compile-only.
package utility;

import android.util.Log;

import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import shared.TaggedValue;

public class TaggedTool implements SettingsJsonTransform {
    public final int kind;

    public TaggedTool(int kind) {
        this.kind = kind;
    }

    public static void log(String message) {
        Log.w("WebMessageListener", message);
    }

    @Override
    public Settings buildFromJson(TaggedValue defaults, JSONObject json) {
        // Ignores both arguments, while Crashlytics' transform parses settings from the JSON.
        return new Settings();
    }
}
