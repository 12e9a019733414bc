// Stand-in for Firebase ABT AbtExperimentInfo (compile-only): the experiment fields as a map.
package com.google.firebase.abt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Here validateExperimentInfoMap checks nothing and fromMap returns its argument, while the SDK
 * throws AbtException for missing keys.
 */
public class AbtExperimentInfo {
    public final HashMap map = new HashMap();

    public AbtExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", startTime);
        map.put("triggerTimeoutMillis", triggerTimeoutMillis);
        map.put("timeToLiveMillis", timeToLiveMillis);
    }

    public HashMap toStringMap() {
        return new HashMap(map);
    }

    public static void validateExperimentInfoMap(Map map) throws AbtException {}

    public static Object fromMap(Map map) throws AbtException {
        return map;
    }
}
