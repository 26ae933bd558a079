package com.jalnetia.app.moudle.chat.panel.handler;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * State of a keyboard-switch panel. While the keyboard is up the panel stays gone; a request to
 * show it then is kept and carried out when the keyboard goes down.
 */
public class PanelHelper {
    private final View panelLayout;
    private boolean isHide;
    private boolean keyboardShowing;
    private boolean ignoreRecommendHeight;

    public PanelHelper(View panelLayout, AttributeSet attrs) {
        this.panelLayout = panelLayout;
    }

    /** True when setVisibility(visibility) must not reach the view. */
    public boolean filterSetVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            isHide = false;
        }
        if (visibility == panelLayout.getVisibility()) {
            return true;
        }
        return keyboardShowing && visibility == View.VISIBLE;
    }

    /** Width and height specs for the panel: zero while it is hidden for the keyboard. */
    public int[] processOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isHide) {
            panelLayout.setVisibility(View.GONE);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    public void setKeyboardShowing(boolean showing) {
        keyboardShowing = showing;
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public boolean isVisible() {
        return !isHide;
    }

    public void handleHide() {
        isHide = true;
    }

    /** Makes the panel as tall as the keyboard was. */
    public void refreshHeight(int panelHeight) {
        if (ignoreRecommendHeight || panelHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = panelLayout.getLayoutParams();
        if (lp == null) {
            panelLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight));
        } else if (lp.height != panelHeight) {
            lp.height = panelHeight;
            panelLayout.requestLayout();
        }
    }

    public void setIgnoreRecommendHeight(boolean ignore) {
        ignoreRecommendHeight = ignore;
    }
}
