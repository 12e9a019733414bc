package com.getcapacitor;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v7.LogUtils;

/**
 * Call arguments in e, with typed getters that give null or the caller's default when a key is
 * absent or of another type.
 */
public final class PluginCall {
    public final MessageHandler a;

    public final String b;

    public final String c;

    public final String d;

    public final JSObject e;

    public boolean f = false;

    public PluginCall(MessageHandler pluginCallHandler, String str, String str2, String str3, JSObject jsonObjectWrapper) {
        this.a = pluginCallHandler;
        this.b = str;
        this.c = str2;
        this.d = str3;
        this.e = jsonObjectWrapper;
    }

    /**
     * Elements are copied one by one into a JSArray; a JSONException while reading returns null rather
     * than a partial array.
     */
    public final JSArray b(String str) {
        Object objectOpt = this.e.opt(str);
        if (objectOpt == null || !(objectOpt instanceof JSONArray)) {
            return null;
        }
        try {
            JSONArray jSONArray = (JSONArray) objectOpt;
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.get(i));
            }
            return new JSArray(arrayList.toArray());
        } catch (JSONException unused) {
            return null;
        }
    }

    public final Boolean c(String str, Boolean bool) {
        Object objectOpt = this.e.opt(str);
        return (objectOpt != null && (objectOpt instanceof Boolean)) ? (Boolean) objectOpt : bool;
    }

    /**
     * Only values already held as Integer match, so a number stored as Long or Double gives null.
     */
    public final Integer d(String str) {
        Object objectOpt = this.e.opt(str);
        if (objectOpt == null || !(objectOpt instanceof Integer)) {
            return null;
        }
        return (Integer) objectOpt;
    }

    /**
     * The result wraps the nested object with its key names read at this moment.
     */
    public final JSObject e(String str, JSObject jsonObjectWrapper) {
        Object objectOpt = this.e.opt(str);
        if (objectOpt == null || !(objectOpt instanceof JSONObject)) {
            return jsonObjectWrapper;
        }
        try {
            JSONObject jSONObject = (JSONObject) objectOpt;
            Iterator<String> itKeys = jSONObject.keys();
            ArrayList arrayList = new ArrayList();
            while (itKeys.hasNext()) {
                arrayList.add(itKeys.next());
            }
            return new JSObject(jSONObject, (String[]) arrayList.toArray(new String[arrayList.size()]));
        } catch (JSONException unused) {
            return jsonObjectWrapper;
        }
    }

    public final String f(String str, String str2) {
        Object objectOpt = this.e.opt(str);
        return (objectOpt == null || !(objectOpt instanceof String)) ? str2 : (String) objectOpt;
    }

    /**
     * The exception is logged only when given, and the reply is still sent when filling the status
     * fails.
     */
    public final void g(String str, String str2, Exception exc) {
        PluginResult rpcStatus = new PluginResult();
        if (exc != null) {
            LogUtils.error(LogUtils.tag("Plugin"), str, exc);
        }
        try {
            rpcStatus.a("message", str);
            rpcStatus.a("code", str2);
        } catch (Exception ex) {
            LogUtils.error(LogUtils.tag("Plugin"), ex.getMessage(), ex);
        }
        this.a.c(this, null, rpcStatus);
    }

    /**
     * Sends only a message, with no code; a failure to set it is logged and the reply still goes
     * out.
     */
    public final void a(String str) {
        PluginResult rpcStatus = new PluginResult();
        try {
            rpcStatus.a("message", str);
        } catch (Exception ex) {
            LogUtils.error(LogUtils.tag("Plugin"), ex.toString(), null);
        }
        this.a.c(this, null, rpcStatus);
    }

    /**
     * Passing null for both result and error sends an empty success.
     */
    public final void h() {
        this.a.c(this, null, null);
    }

    public final void i(JSObject jsonObjectWrapper) {
        this.a.c(this, new PluginResult(jsonObjectWrapper), null);
    }

    public final JSObject getData() { return e; }

    public final String getString(String key, String defaultValue) { return f(key, defaultValue); }

    public final Boolean getBoolean(String key, Boolean defaultValue) { return c(key, defaultValue); }

    public final JSObject getObject(String key, JSObject defaultValue) { return e(key, defaultValue); }

    public final JSArray getArray(String key) { return b(key); }

    public final void resolve() { h(); }

    public final void resolve(JSObject data) { i(data); }

    public final void reject(String message, String code, Exception ex) { g(message, code, ex); }

    public final void reject(String message) { a(message); }
}
