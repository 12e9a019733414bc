// Stand-in for Google Analytics measurement event store (compile-only).
package runtime;

import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    public Object runtime;

    public EventDatabase(UploadController controller) {}

    public void initialize() {}

    public void pruneEvents() {}

    public void checkOnWorkerThread() {}

    public void checkReady() {}

    public boolean hasTriggerUris() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }
}
