// Stand-in for Crashlytics user metadata and report writer (UserMetadata / SessionReportingCoordinator): user id, custom keys, recorded non-fatals.
package j7;

import com.google.firebase.crashlytics.internal.metadata.EventMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class d_2 {
    /** SDK cap on custom keys. */
    public static final int MAX_CUSTOM_KEYS = 64;

    /** Session id of the rollouts (case 11). */
    public Object a_3;
    /** The metadata store, a MetaDataStore (case 11). */
    public Object b;
    /** The workers (CrashlyticsWorkers). */
    public final Object c;
    /** The user id (AtomicMarkableReference of String). */
    public final Object g = new AtomicMarkableReference<String>(null, false);

    private final Map<String, String> keys = new LinkedHashMap<>();
    private final List<Throwable> nonFatals = new ArrayList<>();
    private int sent;

    public d_2(Object workers) {
        c = workers;
    }

    /** setCustomKey: key and value trimmed and cut to 1024; a new key past 64 is dropped. */
    public synchronized void putCustomKey(String key, String value) {
        String k = f7.e.a(1024, key);
        if (k == null) return;
        if (keys.size() >= MAX_CUSTOM_KEYS && !keys.containsKey(k)) return;
        keys.put(k, f7.e.a(1024, value));
    }

    public synchronized Map<String, String> customKeys() {
        return new LinkedHashMap<>(keys);
    }

    /** Persists a non-fatal event. */
    public synchronized void i(Throwable error, Thread thread, String type, EventMetadata metadata, boolean fatal) {
        nonFatals.add(error);
    }

    public synchronized List<Throwable> recorded() {
        return new ArrayList<>(nonFatals);
    }

    /** Number of recorded events already sent. */
    public synchronized int sentCount() {
        return sent;
    }

    /** sendUnsentReports: everything recorded so far counts as sent. */
    public synchronized void markSent() {
        sent = nonFatals.size();
    }

    /** The files as a list (none for a null array). */
    public static List<java.io.File> l(java.io.File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(files));
    }
}
