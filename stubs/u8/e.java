// Stand-in for Firebase Performance FragmentStateMonitor (short name e): fragment traces and the frame recorder; compile-only.
package u8;

import android.util.Log;

import java.util.Locale;
import java.util.WeakHashMap;

public class e {
    public static final Logger f = new Logger();
    /** Fragment to its screen trace. */
    public final WeakHashMap<Object, Object> a = new WeakHashMap<>();
    /** Clock. */
    public Object b;
    /** Transport manager. */
    public Object c;
    /** App state monitor. */
    public Object d;
    /** Frame metrics recorder. */
    public f_2 e;

    /** Firebase Performance AndroidLogger: a, b = debug, g = warning. */
    public static class Logger {
        public void a(String message) {
            Log.d("FirebasePerformance", message);
        }

        public void b(String format, Object... args) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }

        public void g(String format, Object... args) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }
}
