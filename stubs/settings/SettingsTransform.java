// Stand-in for Crashlytics SettingsJsonTransform (build settings from defaults and JSON); compile-only.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import shared.TaggedValue;

public interface SettingsTransform {
    Settings build(TaggedValue defaults, JSONObject json) throws JSONException;
}
