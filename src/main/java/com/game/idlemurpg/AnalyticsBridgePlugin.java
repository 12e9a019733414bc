/*
 * A Capacitor plugin named AnalyticsBridge that passes events, the collection switch, the user ID
 * and user properties from the web layer to Firebase Analytics. Each method reads its arguments
 * from the PluginCall and cuts names, keys and values to fixed lengths. It then builds an object
 * around the analytics instance's measurementClient and passes it to that client's c method. Every
 * method resolves the call, even when an exception is thrown, so the JavaScript caller never sees
 * a rejection.
 */
package com.game.idlemurpg;

import android.os.Bundle;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.android.gms.internal.measurement.i7;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONObject;

@CapacitorPlugin(name = "AnalyticsBridge")
public class AnalyticsBridgePlugin extends Plugin {

    /**
     * The FirebaseAnalytics instance is looked up again on every call, so the class keeps no
     * state.
     */
    private FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(getContext());
    }

    @PluginMethod
    public void logEvent(PluginCall call) {
        try {
            String name = call.getString("name", "");
            // A missing or empty name ends the call quietly, with nothing sent.
            if (name == null || name.isEmpty()) {
                call.resolve();
                return;
            }
            // Truncate the event name to 40 characters
            if (name.length() > 40) name = name.substring(0, 40);

            Bundle bundle = new Bundle();
            JSONObject params = call.getObject("params", null);
            if (params != null) {
                Iterator<String> keys = params.keys();
                int count = 0;
                // count grows only for params that are kept, so skipped keys do not use up the 25
                // slots. For example, with 30 keys of which the first 3 are null, the next 25 are
                // kept and the last 2 are never read.
                while (keys.hasNext() && count < 25) { // at most 25 params per event
                    String key = keys.next();
                    if (key == null || key.isEmpty()) continue;
                    // Two long keys that share their first 40 characters land on the same Bundle
                    // key, and the later value replaces the earlier one.
                    String bundleKey = key.length() > 40 ? key.substring(0, 40) : key;
                    Object val = params.opt(key);
                    if (val == null || val == JSONObject.NULL) continue;
                    // Every Number, integers included, is stored as a double. Anything else, such
                    // as a boolean or a nested object, is stored as its string form cut to 100
                    // characters, so true becomes "true".
                    if (val instanceof Number) bundle.putDouble(bundleKey, ((Number) val).doubleValue());
                    else {
                        String s = String.valueOf(val);
                        if (s.length() > 100) s = s.substring(0, 100);
                        bundle.putString(bundleKey, s);
                    }
                    count++;
                }
            }
            v7_2 client = analytics().measurementClient;
            client.c(new i7(client, null, name, bundle, false));
            call.resolve();
        } catch (Exception e) {
            // Any failure is swallowed and the call still resolves, with no error reported back.
            call.resolve();
        }
    }

    @PluginMethod
    public void setCollectionEnabled(PluginCall call) {
        try {
            Boolean enabled = call.getBoolean("enabled", true);
            v7_2 client = analytics().measurementClient;
            // Only an explicit false turns collection off; a missing or null flag counts as true.
            final Boolean armed = (enabled == null || enabled);
            client.c(new j7_2(client, armed));
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void setUserId(PluginCall call) {
        try {
            String id = call.getString("userId", null);
            // An empty user ID is handled the same as a missing one and passed on as null.
            if (id != null && id.isEmpty()) id = null;
            v7_2 client = analytics().measurementClient;
            client.c(new l7_2(client, id, 0));
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }

    @PluginMethod
    public void setUserProperty(PluginCall call) {
        try {
            String name = call.getString("name", "");
            String value = call.getString("value", "");
            if (name == null || name.isEmpty()) {
                call.resolve();
                return;
            }
            // Truncate the property name to 24 and the value to 36 characters
            if (name.length() > 24) name = name.substring(0, 24);
            // The value is cut only when it is not null, and an empty value is still sent.
            if (value != null && value.length() > 36) value = value.substring(0, 36);
            v7_2 client = analytics().measurementClient;
            client.c(new i7(client, null, name, value, false));
            call.resolve();
        } catch (Exception e) {
            call.resolve();
        }
    }
}
