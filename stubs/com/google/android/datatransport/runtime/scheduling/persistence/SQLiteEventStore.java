// Stand-in for Firebase datatransport SQLiteEventStore (compile-only): getDb() = its database, config, clock, package name; an event store that is also the synchronization guard.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.function.Supplier;

public class SQLiteEventStore implements EventStore, SynchronizationGuard {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");
    public SQLiteDatabase database;
    public EventStoreConfig config = EventStoreConfig.DEFAULT;
    public Clock clock = System::currentTimeMillis;
    public Supplier<String> packageName = () -> "";

    /** The clock type of clock. */
    public interface Clock {
        long getTime();
    }

    /** A step run on the database. */
    public interface Function {
        Object apply(Object input);
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    /** Runs fn on the database inside a transaction. */
    public Object inTransaction(Function fn) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Records count dropped events of the transport for the reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String transportName) {
        getDb().execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                new Object[] {transportName, reason.ordinal()});
        getDb().execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {count, transportName, reason.ordinal()});
    }

    /** The id of the stored transport context, or null. */
    public static Long getTransportContextId(SQLiteDatabase db, com.google.android.datatransport.runtime.TransportContext context) {
        try (Cursor c = db.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {context.a, String.valueOf(PriorityMapping.toInt(context.c))}, null, null, null)) {
            return c.moveToNext() ? c.getLong(0) : null;
        }
    }

    @Override
    public void runGuarded(Runnable section) {
        // Only a Java monitor on this object, unlike datatransport, which takes an exclusive
        // database transaction and throws SynchronizationException on timeout.
        synchronized (this) { section.run(); }
    }
}
