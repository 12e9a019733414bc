// Stand-in for Capacitor JSArray (also known to callers as t_2): a JSONArray with toList.
package com.getcapacitor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JSArray extends JSONArray {
    public JSArray() { super(); }

    public JSArray(Object[] items) throws JSONException { super(items); }

    @SuppressWarnings("unchecked")
    public <E> List<E> toList() throws JSONException {
        List<E> items = new ArrayList<>();
        for (int i = 0; i < length(); i++) {
            try {
                items.add((E) get(i));
            } catch (ClassCastException ex) {
                throw new JSONException("Not all items are instances of the given type");
            }
        }
        return items;
    }
}
