// Stand-in for Crashlytics SettingsJsonTransform (build settings from defaults and JSON); compile-only.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import shared.TaggedValue;

public interface SettingsJsonTransform {
    Settings buildFromJson(TaggedValue defaults, JSONObject json) throws JSONException;
}
