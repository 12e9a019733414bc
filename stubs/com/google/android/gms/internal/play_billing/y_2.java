// Stand-in for Play Billing's internal immutable list over an array (p = empty).
package com.google.android.gms.internal.play_billing;

public final class y_2 extends t_2 {
    public static final y_2 p = new y_2(new Object[0]);
    private final Object[] items;

    y_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
