// Stand-in for Play Billing's internal immutable list (copyOf = i; m = the shared empty list).
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public abstract class t_2 extends q_2 {
    public static final q_2 m = new y_2(new Object[0]);

    /** An immutable copy of the collection. */
    public static t_2 i(Collection<?> items) {
        return items.isEmpty() ? y_2.p : new y_2(items.toArray());
    }
}
