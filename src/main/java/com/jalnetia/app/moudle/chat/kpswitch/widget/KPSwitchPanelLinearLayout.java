/*
 * LinearLayout used as the panel shown in place of the soft keyboard. It forwards keyboard state,
 * height refresh, hiding, visibility and measuring to a PanelHelper that every constructor
 * creates. The helper may rewrite the measure specs before LinearLayout measures and may swallow
 * setVisibility calls.
 */
package com.jalnetia.app.moudle.chat.kpswitch.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalnetia.app.moudle.chat.panel.KPSwitchHost;
import com.jalnetia.app.moudle.chat.panel.KPSwitchPanel;
import com.jalnetia.app.moudle.chat.panel.handler.PanelHelper;

/**
 * 自定义LinearLayout,可作为一个面板使用
 */
public class KPSwitchPanelLinearLayout extends LinearLayout implements KPSwitchHost, KPSwitchPanel {
    private PanelHelper panelHelper;
    public KPSwitchPanelLinearLayout(Context context) {
        super(context);
        initHelper(null);
    }
    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(attrs);
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(attrs);
    }
    private void initHelper(AttributeSet attrs) {
        // Every constructor calls this, since each overridden method below dereferences
        // panelHelper.
        panelHelper = new PanelHelper(this, attrs);
    }
    @Override
    public boolean isKeyboardShowing() {
        return panelHelper.isKeyboardShowing();
    }
    @Override
    public void onKeyboardShowing(boolean ignore) {
        panelHelper.setKeyboardShowing(ignore);
    }
    @Override
    public void refreshHeight(int visibility) {
        panelHelper.refreshHeight(visibility);
    }
    @Override
    public void handleHide() {
        panelHelper.handleHide();
    }
    @Override
    public void handleShow() {
        // Calls super directly so showing skips the helper filter in setVisibility.
        super.setVisibility(View.VISIBLE);
    }
    @Override
    public boolean isVisible() {
        return panelHelper.isVisible();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] values = panelHelper.processOnMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helper returns the width and height specs to measure with, which may differ from the
        // ones passed in.
        super.onMeasure(values[0], values[1]);
    }
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        panelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }
    @Override
    public void setVisibility(int visibility) {
        // When the helper returns true, the requested visibility is not applied.
        if (panelHelper.filterSetVisibility(visibility)) {
            return;
        }
        super.setVisibility(visibility);
    }
}
