// Stand-in for Capacitor PluginHandle: one registered plugin instance and its @PluginMethod methods by name.
package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class PluginHandle {
    public final Plugin instance;
    public final String id;
    private final Map<String, Method> methods = new HashMap<>();

    /** Instantiates pluginClass (or takes instance), gives it the bridge, then calls load(). */
    public PluginHandle(Bridge bridge, Class<?> pluginClass, Plugin instance) throws Exception {
        this.id = pluginId(pluginClass);
        for (Method m : pluginClass.getMethods()) {
            if (m.isAnnotationPresent(PluginMethod.class)) methods.put(m.getName(), m);
        }
        this.instance = instance != null ? instance : (Plugin) pluginClass.getDeclaredConstructor().newInstance();
        this.instance.handle = this;
        this.instance.bridge = bridge;
        this.instance.load();
    }

    /** The @CapacitorPlugin name, the simple name when it is empty, null without the annotation. */
    static String pluginId(Class<?> pluginClass) {
        CapacitorPlugin annotation = pluginClass.getAnnotation(CapacitorPlugin.class);
        if (annotation == null) return null;
        return annotation.name().isEmpty() ? pluginClass.getSimpleName() : annotation.name();
    }

    public boolean hasMethod(String methodName) { return methods.containsKey(methodName); }

    public Object invoke(String methodName, PluginCall call) throws IllegalAccessException, InvocationTargetException {
        Method m = methods.get(methodName);
        // A missing method throws IllegalArgumentException here, while Capacitor throws
        // InvalidPluginMethodException.
        if (m == null) throw new IllegalArgumentException("No method " + methodName + " found for plugin " + id);
        return m.invoke(instance, call);
    }
}
