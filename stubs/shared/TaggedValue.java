// Stand-in for Crashlytics' default settings transform (also its current-time provider), by kind; compile-only.
package shared;

import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;

public class TaggedValue implements SettingsJsonTransform {
    public final int kind;

    public TaggedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(TaggedValue defaults, JSONObject json) {
        return new Settings();
    }
}
