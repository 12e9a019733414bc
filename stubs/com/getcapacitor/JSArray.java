// Stand-in for Capacitor JSArray: a JSONArray with toList (a JSON null as Java null).
package com.getcapacitor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSArray extends JSONArray {
    public JSArray() { super(); }

    public JSArray(Object[] items) throws JSONException { super(items); }

    @SuppressWarnings("unchecked")
    public <E> List<E> toList() throws JSONException {
        List<E> items = new ArrayList<>();
        for (int i = 0; i < length(); i++) {
            try {
                Object item = get(i);
                // JSON null becomes Java null here; Capacitor's toList keeps JSONObject.NULL.
                items.add(item == JSONObject.NULL ? null : (E) item);
            } catch (ClassCastException ex) {
                throw new JSONException("Not all items are instances of the given type");
            }
        }
        return items;
    }
}
