/*
 * Provides a fixed divider height as a Kotlin Function0, shared through a single instance.
 */
package com.jalnetia.app.moudle.index;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DividerHeightProvider extends Lambda implements Function0 {

    public static final DividerHeightProvider INSTANCE = new DividerHeightProvider();

    public final int getDividerHeight() {
        // Converts 100 dp to pixels for the current display, so the pixel value depends on screen
        // density.
        return com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(100.0f);
    }

    @Override
    public Object invoke() {
        // The int result is boxed to satisfy the Object return type of Function0.
        return getDividerHeight();
    }

    DividerHeightProvider() {
        super(0);
    }
}
