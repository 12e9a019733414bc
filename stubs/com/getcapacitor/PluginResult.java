// Stand-in for Capacitor PluginResult: the JSON body of a reply.
package com.getcapacitor;

public class PluginResult {
    final JSObject json;

    public PluginResult() { this(new JSObject()); }

    public PluginResult(JSObject json) { this.json = json != null ? json : new JSObject(); }

    public PluginResult put(String key, Object value) {
        json.put(key, value);
        return this;
    }

    @Override
    public String toString() { return json.toString(); }
}
