// Stand-in for Capacitor JSObject: a JSONObject whose put never throws.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    public JSObject() { super(); }

    public JSObject(String json) throws JSONException { super(json); }

    public JSObject(JSONObject obj, String[] names) throws JSONException { super(obj, names); }

    /** The value under key when it is a String, else null (JSONObject would throw). */
    @Override
    public String getString(String key) { return getString(key, null); }

    public String getString(String key, String defaultValue) {
        // A number or boolean gives defaultValue here; Capacitor returns it as text, as
        // JSONObject.getString does.
        Object v = opt(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @Override
    public JSObject put(String key, boolean value) { return putSafe(key, value); }

    @Override
    public JSObject put(String key, int value) { return putSafe(key, value); }

    @Override
    public JSObject put(String key, long value) { return putSafe(key, value); }

    @Override
    public JSObject put(String key, double value) { return putSafe(key, value); }

    @Override
    public JSObject put(String key, Object value) { return putSafe(key, value); }

    public JSObject put(String key, String value) { return putSafe(key, value); }

    /** Same as put(key, value). */
    public JSObject c(int value, String key) { return putSafe(key, value); }

    private JSObject putSafe(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
