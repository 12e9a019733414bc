// Stand-in for Firebase datatransport SQLiteEventStore (compile-only): a() = its database, o = config, m = clock, p = app namespace.
package x3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

public class i_2 {
    public static final n3.c_2 q = new n3.c_2("proto");
    public SQLiteDatabase database;
    public a_2 o = a_2.f;
    public Clock m = System::currentTimeMillis;
    public Supplier<String> p = () -> "";

    /** The clock type of m. */
    public interface Clock {
        long f();
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** Runs fn on the database inside a transaction. */
    public Object c(g_2 fn) {
        SQLiteDatabase db = a();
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
    public void f(long count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String transportName) {
        a().execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                new Object[] {transportName, reason.ordinal()});
        a().execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {count, transportName, reason.ordinal()});
    }

    /** The id of the stored transport context, or null. */
    public static Long b(SQLiteDatabase db, q3.i_2 context) {
        try (Cursor c = db.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {context.a, String.valueOf(a4.a_2.a(context.c))}, null, null, null)) {
            return c.moveToNext() ? c.getLong(0) : null;
        }
    }
}
