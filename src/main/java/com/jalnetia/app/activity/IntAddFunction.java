/*
 * A Kotlin two-argument function object that calls intValue on both Number arguments and adds
 * them, with int overflow wrapping. A non-Number argument throws ClassCastException.
 */
package com.jalnetia.app.activity;

final class IntAddFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final IntAddFunction INSTANCE = new IntAddFunction();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return add(((Number) obj).intValue(), ((Number) obj2).intValue());
    }

    IntAddFunction() {
        super(2);
    }

    public final int add(int i, int i2) {
        return i + i2;
    }
}
