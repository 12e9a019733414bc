// Stand-in for Firebase ABT AbtExperimentInfo (compile-only): the experiment fields as a map.
package r6;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final HashMap map = new HashMap();

    public a_2(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", startTime);
        map.put("triggerTimeoutMillis", triggerTimeoutMillis);
        map.put("timeToLiveMillis", timeToLiveMillis);
    }

    public HashMap c() {
        return new HashMap(map);
    }

    public static void d(Map map) {}

    public static Object a(Map map) {
        return map;
    }
}
