// Stand-in for a Firebase Performance custom trace (Trace): name, attributes, metrics, start and stop times.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startTime = -1;
    private long stopTime = -1;

    public Trace(String name) {
        this.name = name;
    }

    /** The SDK's (name, transport manager, clock, app state monitor) form. */
    public Trace(String name, Object transportManager, Object clock, Object appStateMonitor) {
        // Ignores these arguments, so nothing is uploaded on stop, as Firebase does.
        this(name);
    }

    public String getName() {
        return name;
    }

    /** Starts once; a second start is ignored. */
    public synchronized void start() {
        if (startTime < 0) startTime = SystemClock.elapsedRealtime();
    }

    /** Stops once, only after a start; otherwise ignored. */
    public synchronized void stop() {
        if (startTime >= 0 && stopTime < 0) stopTime = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isStarted() {
        return startTime >= 0;
    }

    public synchronized boolean isStopped() {
        return stopTime >= 0;
    }

    public synchronized long getStartTime() {
        return startTime;
    }

    public synchronized long getStopTime() {
        return stopTime;
    }

    public synchronized void putAttribute(String attribute, String value) {
        // No name or count checks here; Firebase drops invalid attributes and caps them at five.
        attributes.put(attribute, value);
    }

    public synchronized void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized Map<String, String> getAttributes() {
        return new LinkedHashMap<>(attributes);
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        Long old = metrics.get(metricName);
        metrics.put(metricName, (old == null ? 0L : old) + incrementBy);
    }

    public synchronized long getLongMetric(String metricName) {
        Long v = metrics.get(metricName);
        return v == null ? 0L : v;
    }
}
