// Stand-in for Firebase Performance FrameMetricsRecorder (short name f_2): c = sub-recordings, d = recording, a = snapshot; compile-only.
package u8;

import java.util.HashMap;

public class f_2 {
    public static final e.Logger e = new e.Logger();
    public final HashMap<Object, Object> c = new HashMap<>();
    public boolean d;

    public e9.e a() {
        return new e9.e();
    }
}
