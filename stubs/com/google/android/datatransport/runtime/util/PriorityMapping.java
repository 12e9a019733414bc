// Stand-in for Firebase datatransport PriorityMapping (compile-only): toInt = the priority's number.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
