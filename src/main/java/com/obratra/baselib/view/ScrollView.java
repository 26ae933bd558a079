/*
 * Subclass of the platform ScrollView under the same simple name. After the platform has handled a
 * scroll, it passes every position change, with new and old offsets, to one optional listener.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

/** ScrollView that reports every scroll position change to a listener. */
public class ScrollView extends android.widget.ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ScrollView view, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The platform handling runs first; the listener then sees the new x and y and the
        // previous oldx and oldy.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
