// Stand-in for Crashlytics' default settings transform (also its current-time provider), by kind; compile-only.
package shared;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;

public class TaggedValue implements SettingsTransform {
    public final int kind;

    public TaggedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings build(TaggedValue defaults, JSONObject json) {
        return new Settings();
    }
}
