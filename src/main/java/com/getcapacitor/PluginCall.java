/*
 * Holds one plugin call from the JavaScript side: the ids and method name that route it, its
 * argument object, and the message handler that carries replies. The getters read arguments from
 * data with opt and give null or the caller's default when a key is missing or holds another JSON
 * type. The resolve and reject methods build a PluginResult and pass this call to
 * sendResponseMessage. A success result goes in the second slot and an error in the third, with
 * the unused slot set to null.
 */
package com.getcapacitor;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Call arguments in data, with typed getters that give null or the caller's default when a key is
 * absent or of another type.
 */
public final class PluginCall {
    public final MessageHandler msgHandler;

    public final String pluginId;

    public final String callbackId;

    public final String methodName;

    public final JSObject data;

    public boolean keepAlive = false;

    public PluginCall(MessageHandler msgHandler, String pluginId, String callbackId, String methodName, JSObject data) {
        this.msgHandler = msgHandler;
        this.pluginId = pluginId;
        this.callbackId = callbackId;
        this.methodName = methodName;
        this.data = data;
    }

    /**
     * Elements are copied one by one into a JSArray; a JSONException while reading returns null rather
     * than a partial array.
     */
    public final JSArray getArray(String name) {
        Object objectOpt = this.data.opt(name);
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

    public final Boolean getBoolean(String name, Boolean defaultValue) {
        Object objectOpt = this.data.opt(name);
        return (objectOpt != null && (objectOpt instanceof Boolean)) ? (Boolean) objectOpt : defaultValue;
    }

    /**
     * Only a value boxed as Integer counts, and there is no default parameter. A number stored as
     * Long or Double, or a numeric string such as "5", gives null.
     */
    public final Integer getInt(String name) {
        Object objectOpt = this.data.opt(name);
        if (objectOpt == null || !(objectOpt instanceof Integer)) {
            return null;
        }
        return (Integer) objectOpt;
    }

    public final JSObject getObject(String name, JSObject defaultValue) {
        Object objectOpt = this.data.opt(name);
        if (objectOpt == null || !(objectOpt instanceof JSONObject)) {
            return defaultValue;
        }
        try {
            JSONObject jSONObject = (JSONObject) objectOpt;
            // Every key name is gathered so the source object and its full key list can be passed
            // to the JSObject constructor. For example, {"a":1,"b":2} gives the keys [a, b].
            Iterator<String> itKeys = jSONObject.keys();
            ArrayList arrayList = new ArrayList();
            while (itKeys.hasNext()) {
                arrayList.add(itKeys.next());
            }
            return new JSObject(jSONObject, (String[]) arrayList.toArray(new String[arrayList.size()]));
        } catch (JSONException unused) {
            return defaultValue;
        }
    }

    public final String getString(String name, String defaultValue) {
        Object objectOpt = this.data.opt(name);
        return (objectOpt == null || !(objectOpt instanceof String)) ? defaultValue : (String) objectOpt;
    }

    /**
     * The exception is logged only when one is given. The message and code then form the error
     * payload. If putting either one fails, that failure is logged and the response is still sent,
     * perhaps without those fields.
     */
    public final void reject(String msg, String code, Exception exc) {
        PluginResult rpcStatus = new PluginResult();
        if (exc != null) {
            Logger.error(Logger.tags("Plugin"), msg, exc);
        }
        try {
            rpcStatus.put("message", msg);
            rpcStatus.put("code", code);
        } catch (Exception ex) {
            Logger.error(Logger.tags("Plugin"), ex.getMessage(), ex);
        }
        this.msgHandler.sendResponseMessage(this, null, rpcStatus);
    }

    /**
     * The error payload carries only a message, with no code. A failed put is logged by its
     * toString, without the throwable.
     */
    public final void reject(String msg) {
        PluginResult rpcStatus = new PluginResult();
        try {
            rpcStatus.put("message", msg);
        } catch (Exception ex) {
            Logger.error(Logger.tags("Plugin"), ex.toString(), null);
        }
        this.msgHandler.sendResponseMessage(this, null, rpcStatus);
    }

    /**
     * Success with no result object, so both the result and the error slot are null.
     */
    public final void resolve() {
        this.msgHandler.sendResponseMessage(this, null, null);
    }

    public final void resolve(JSObject data) {
        // The given data is wrapped as the success result, and the error slot is null.
        this.msgHandler.sendResponseMessage(this, new PluginResult(data), null);
    }

    public final JSObject getData() { return data; }
}
