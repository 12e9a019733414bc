// Stand-in for Kotlin collections (CollectionsKt, short name): z = toList.
package eb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i_2 {
    private i_2() {}

    public static List z(Iterable iterable) {
        List list = new ArrayList();
        for (Object item : iterable) list.add(item);
        return Collections.unmodifiableList(list);
    }
}
