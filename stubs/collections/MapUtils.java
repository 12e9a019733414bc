// Stand-in for Kotlin's map helpers (collections.MapUtils).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {}

    public static Map toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
