// Stand-in for Firebase datatransport TransportRuntime (short name q_2): b = initialize, a = getInstance, c = newFactory; compile-only.
package q3;

import android.content.Context;

public class q_2 {
    private static q_2 instance;

    public static synchronized void b(Context context) {
        if (instance == null) instance = new q_2();
    }

    public static synchronized q_2 a() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }

    public Factory c(Object destination) {
        return new Factory();
    }

    /** TransportFactory: a = getTransport(name, encoding, transformer). */
    public static class Factory {
        public Object a(String name, Object encoding, Object transformer) {
            return null;
        }
    }

    /** The uploader (d): c(context, attempt) uploads pending events; nothing is pending here. */
    public final Uploader d = new Uploader();

    public static class Uploader {
        public void c(Object transportContext, int attempt) {}
    }
}
