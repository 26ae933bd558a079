/*
 * Builds in code a centred horizontal header made of a small spinner and a text line, and installs
 * it with setHeaderView. onStateChanged then shows the spinner only while refreshing and sets a
 * status text for each state.
 */
package com.obratra.baselib.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** PtrFrameLayout with a header of a spinner and a status line. */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    private TextView titleView;
    private ProgressBar progressBar;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 12 dp in pixels, used as the header's top and bottom padding and as the gap between the
        // spinner and the text.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        header.addView(progressBar);
        titleView = new TextView(context);
        titleView.setPadding(pad, 0, 0, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        header.addView(titleView);
        setHeaderView(header);
        // Called directly because the base class calls onStateChanged only when the state changes.
        // Since the layout starts idle, the text would otherwise stay empty until the first pull.
        onStateChanged(STATE_IDLE);
    }

    @Override
    protected void onStateChanged(int state) {
        // The spinner shows only in the refreshing state and is hidden in every other state.
        progressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_RELEASE:
                titleView.setText("释放刷新");
                break;
            case STATE_REFRESHING:
                titleView.setText("正在刷新...");
                break;
            case STATE_COMPLETE:
                titleView.setText("刷新完成");
                break;
            // Idle and pull have no case of their own, so both show this default text.
            default:
                titleView.setText("下拉刷新");
                break;
        }
    }
}
