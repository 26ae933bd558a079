/*
 * ListView that measures with an AT_MOST height of Integer.MAX_VALUE >> 2, so it reports the
 * height of all its rows rather than scrolling them; the shift keeps the size within the bits a
 * MeasureSpec holds.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class QListView extends ListView {
    public QListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measurespec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measurespec);
    }

    public QListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
