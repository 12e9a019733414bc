// Stand-in for the measurement experiment id list: compile-only.
package app.runtime;

import java.util.Collections;
import java.util.List;

public final class ExperimentIds {
    public static final List entries = Collections.emptyList();
}
