package com.jalnetia.app.activity;

/**
 * Adds two boxed numbers as ints; INSTANCE is the shared instance.
 */
final class IntAddFunction extends h.c.b.j implements h.c.a.c_2 {
    public static final IntAddFunction INSTANCE = new IntAddFunction();

    @Override
    public Object a(Object obj, Object obj2) {
        // Arguments that are not Numbers throw ClassCastException.
        return add(((Number) obj).intValue(), ((Number) obj2).intValue());
    }

    IntAddFunction() {
        super(2);
    }

    /**
     * Overflow wraps: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
     */
    public final int add(int i, int i2) {
        return i + i2;
    }
}
