/*
 * Scroll container whose height is capped relative to the screen, while the width spec is passed
 * on unchanged.
 */
package com.obratra.baselib.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

public class MyScrollView extends ScrollView {
    // 重写 scrollView

    private Context context;

    public MyScrollView(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);

        storeContext(context);
    }

    private void storeContext(Context context) {
        this.context = context;
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        storeContext(context);
    }

    public MyScrollView(Context context) {
        super(context);

        storeContext(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {

            // The context must be an Activity; if it is not, the cast throws, the trace is printed
            // and the given height spec is used as is. On a 1920-pixel-tall screen the cap is 640,
            // and AT_MOST lets the view stay shorter when its content is.
            Display display = ((Activity) context).getWindowManager()
                    .getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // cap the height at a third of the screen
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    outMetrics.heightPixels / 3, MeasureSpec.AT_MOST);

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
