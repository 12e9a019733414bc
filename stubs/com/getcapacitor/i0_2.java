// Stand-in for Capacitor PluginResult: the JSON body of a reply.
package com.getcapacitor;

public class i0_2 {
    final JSObject json;

    public i0_2() { this(new JSObject()); }

    public i0_2(JSObject json) { this.json = json != null ? json : new JSObject(); }

    /** put(key, value). */
    public i0_2 a(String key, Object value) {
        json.put(key, value);
        return this;
    }

    @Override
    public String toString() { return json.toString(); }
}
