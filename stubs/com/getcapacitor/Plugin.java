// Stand-in for Capacitor Plugin: lifecycle hooks, event listeners, permission aliases.
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Plugin {
    /** SharedPreferences file where a refused permission is remembered, as Capacitor keeps it. */
    static final String PERMISSION_PREFS_NAME = "PluginPermStates";

    protected Bridge bridge;
    protected PluginHandle handle;
    private final Map<String, List<PluginCall>> eventListeners = new HashMap<>();
    private final Map<String, List<JSObject>> retainedEventArguments = new HashMap<>();
    private androidx.activity.result.ActivityResultLauncher permissionLauncher;
    private String permissionCallbackName;

    public void load() {}

    public Context getContext() { return bridge.context; }

    public Activity getActivity() { return bridge.context; }

    public void handleOnStart() {}

    public void handleOnStop() {}

    public void handleOnPause() {}

    public void handleOnResume() {}

    public void handleOnRestart() {}

    public void handleOnDestroy() {}

    public void handleOnNewIntent(Intent intent) {}

    public void handleOnConfigurationChanged(Configuration newConfig) {}

    /** State to keep across recreation: the options of the pending call bridge.pluginCallForLastActivity when it is this plugin's, else none. */
    public Bundle saveInstanceState() {
        PluginCall call = bridge.pluginCallForLastActivity;
        if (call == null || !handle.id.equals(call.pluginId)) return null;
        Bundle state = new Bundle();
        state.putString("options", call.data.toString());
        return state;
    }

    public void restoreState(Bundle state) {}

    // ---- events ----

    @PluginMethod
    public void addListener(PluginCall call) {
        String eventName = call.getString("eventName", null);
        call.keepAlive = true;
        List<JSObject> retained;
        synchronized (eventListeners) {
            List<PluginCall> listeners = eventListeners.get(eventName);
            if (listeners == null) {
                listeners = new ArrayList<>();
                eventListeners.put(eventName, listeners);
            }
            listeners.add(call);
            retained = retainedEventArguments.remove(eventName);
        }
        if (retained != null) {
            for (JSObject data : retained) call.resolve(data);
        }
    }

    @PluginMethod
    public void removeListener(PluginCall call) {
        String eventName = call.getString("eventName", null);
        String callbackId = call.getString("callbackId", null);
        synchronized (eventListeners) {
            List<PluginCall> listeners = eventListeners.get(eventName);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    if (listeners.get(i).callbackId.equals(callbackId)) listeners.remove(i);
                }
            }
        }
        call.resolve();
    }

    @PluginMethod
    public void removeAllListeners(PluginCall call) {
        synchronized (eventListeners) {
            eventListeners.clear();
        }
        call.resolve();
    }

    public void notifyListeners(String eventName, JSObject data) { notifyListeners(eventName, data, false); }

    /** Resolves every listener call of eventName with data; with retain and no listener, keeps data until one is added. */
    public void notifyListeners(String eventName, JSObject data, boolean retainUntilConsumed) {
        List<PluginCall> listeners;
        synchronized (eventListeners) {
            List<PluginCall> current = eventListeners.get(eventName);
            if (current == null || current.isEmpty()) {
                if (retainUntilConsumed) {
                    List<JSObject> args = retainedEventArguments.get(eventName);
                    if (args == null) {
                        args = new ArrayList<>();
                        retainedEventArguments.put(eventName, args);
                    }
                    args.add(data);
                }
                return;
            }
            listeners = new ArrayList<>(current);
        }
        for (PluginCall call : listeners) call.resolve(data);
    }

    // ---- permissions ----

    private Permission[] declaredPermissions() {
        CapacitorPlugin annotation = getClass().getAnnotation(CapacitorPlugin.class);
        return annotation != null ? annotation.permissions() : new Permission[0];
    }

    /** Alias to state for every alias of the plugin's annotation, decided as Capacitor decides it. */
    public Map<String, PermissionState> getPermissionStates() {
        Map<String, PermissionState> results = new LinkedHashMap<>();
        SharedPreferences prefs = getContext().getSharedPreferences(PERMISSION_PREFS_NAME, Context.MODE_PRIVATE);
        for (Permission perm : declaredPermissions()) {
            if (perm.strings().length == 0 || (perm.strings().length == 1 && perm.strings()[0].isEmpty())) {
                if (!perm.alias().isEmpty() && !results.containsKey(perm.alias())) {
                    results.put(perm.alias(), PermissionState.GRANTED);
                }
                continue;
            }
            for (String permString : perm.strings()) {
                String key = perm.alias().isEmpty() ? permString : perm.alias();
                PermissionState state;
                if (getContext().checkSelfPermission(permString) == PackageManager.PERMISSION_GRANTED) {
                    state = PermissionState.GRANTED;
                } else {
                    String saved = prefs.getString(permString, null);
                    state = saved != null ? PermissionState.byState(saved) : PermissionState.PROMPT;
                }
                PermissionState existing = results.get(key);
                if (existing == null || existing == PermissionState.GRANTED) results.put(key, state);
            }
        }
        return results;
    }

    /** State of one alias, or null when the annotation does not declare it. */
    public PermissionState getPermissionState(String alias) { return getPermissionStates().get(alias); }

    @PluginMethod
    public void checkPermissions(PluginCall call) {
        Map<String, PermissionState> states = getPermissionStates();
        if (states.isEmpty()) {
            call.resolve();
            return;
        }
        JSObject ret = new JSObject();
        for (Map.Entry<String, PermissionState> entry : states.entrySet()) ret.put(entry.getKey(), entry.getValue().toString());
        call.resolve(ret);
    }

    /** Requests every declared alias not yet granted, then answers as checkPermissions. */
    @PluginMethod
    public void requestPermissions(PluginCall call) {
        // The call's permissions option is ignored and granted aliases are skipped; Capacitor
        // requests the aliases listed in that option when given, else every declared alias with
        // permission strings.
        List<String> aliases = new ArrayList<>();
        for (Map.Entry<String, PermissionState> entry : getPermissionStates().entrySet()) {
            if (entry.getValue() != PermissionState.GRANTED) aliases.add(entry.getKey());
        }
        if (aliases.isEmpty()) {
            checkPermissions(call);
        } else {
            requestPermissionForAliases(aliases.toArray(new String[0]), call, "checkPermissions");
        }
    }

    public void requestPermissionForAlias(String alias, PluginCall call, String callbackName) {
        requestPermissionForAliases(new String[] {alias}, call, callbackName);
    }

    /**
     * Asks the activity for the permission strings of the aliases; the named callback method (private allowed)
     * runs with the call once the result is in. An alias that the annotation does not declare requests nothing.
     */
    public void requestPermissionForAliases(String[] aliases, PluginCall call, String callbackName) {
        List<String> strings = new ArrayList<>();
        for (Permission perm : declaredPermissions()) {
            for (String alias : aliases) {
                if (perm.alias().equals(alias)) {
                    for (String s : perm.strings()) if (!s.isEmpty()) strings.add(s);
                }
            }
        }
        if (strings.isEmpty()) {
            Logger.error(Logger.tags("Plugin"), "No permission strings for aliases of " + getClass().getName(), null);
            return;
        }
        // Registered on first request here; Capacitor registers its permission launcher while the
        // plugin loads.
        if (permissionLauncher == null) {
            if (!(bridge.context instanceof androidx.appcompat.app.AppCompatActivity)) {
                call.reject("Permission requests need the app's activity");
                return;
            }
            permissionLauncher = ((androidx.appcompat.app.AppCompatActivity) bridge.context).registerForActivityResult(null, result -> onPermissionResult(result));
        }
        bridge.pluginCallForLastActivity = call;
        bridge.savedPermissionCalls.put(handle.id, call);
        permissionCallbackName = callbackName;
        permissionLauncher.launch(strings.toArray(new String[0]), null);
    }

    @SuppressWarnings("unchecked")
    private void onPermissionResult(Object result) {
        PluginCall call = bridge.savedPermissionCalls.remove(handle.id);
        if (call == null) return;
        if (bridge.pluginCallForLastActivity == call) bridge.pluginCallForLastActivity = null;
        SharedPreferences.Editor editor = getContext().getSharedPreferences(PERMISSION_PREFS_NAME, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Boolean> entry : ((Map<String, Boolean>) result).entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                editor.remove(entry.getKey());
            } else if (getActivity().shouldShowRequestPermissionRationale(entry.getKey())) {
                editor.putString(entry.getKey(), PermissionState.PROMPT_WITH_RATIONALE.toString());
            } else {
                editor.putString(entry.getKey(), PermissionState.DENIED.toString());
            }
        }
        editor.apply();
        try {
            // Any method taking a PluginCall is found here; Capacitor calls only methods annotated
            // @PermissionCallback.
            Method method = findMethod(getClass(), permissionCallbackName);
            method.setAccessible(true);
            method.invoke(this, call);
        } catch (Exception ex) {
            Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
            call.reject(String.valueOf(cause.getMessage()), null, cause instanceof Exception ? (Exception) cause : null);
        }
    }

    private static Method findMethod(Class<?> cls, String name) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, PluginCall.class);
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }
}
