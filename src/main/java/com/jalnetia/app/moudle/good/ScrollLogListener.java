/*
 * Shared stateless scroll listener that only writes the new vertical scroll position to the debug
 * log under the "tom" tag and ignores the other offsets.
 */
package com.jalnetia.app.moudle.good;

import android.support.v4.widget.NestedScrollView;

import app.util.LogUtils;

final class ScrollLogListener implements NestedScrollView.OnScrollChangeListener {
    public static final ScrollLogListener INSTANCE = new ScrollLogListener();

    @Override // android.support.v4.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, final int i2, int i3, int i4) {
        LogUtils.logDebugWithTag("tom", "scrollY: " + i2);
    }
}
