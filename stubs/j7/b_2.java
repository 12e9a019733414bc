// Stand-in for Crashlytics report persistence (short name b_2): b = the report directories; b(files) deletes files; compile-only.
package j7;

import java.io.File;
import java.util.List;

public class b_2 {
    public ReportStore b;

    public static void b(List<File> files) {
        for (File file : files) file.delete();
    }

    /** Report directories: open sessions, priority and native reports. */
    public static class ReportStore {
        public Object e_2;
        public Object f;
        public Object g;
    }
}
