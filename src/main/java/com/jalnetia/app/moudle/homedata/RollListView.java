/*
 * A list view that, unless rolling is disabled, claims each touch gesture from its parent so the
 * parent does not take over scrolling, and hands the gesture back when the finger lifts.
 */
package com.jalnetia.app.moudle.homedata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;

public final class RollListView extends ListView {
    /**
     * False by default, so a new instance claims gestures until this is set to true.
     */
    private boolean disableRolling;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkParameterIsNotNull(ev, "ev");
        // With rolling disabled the parent may intercept every event.
        if (disableRolling) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.dispatchTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.dispatchTouchEvent(ev);
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(ev);
        }
    }

    public final boolean getDisableRolling() {
        return this.disableRolling;
    }

    public final void setDisableRolling(boolean disableRolling) {
        this.disableRolling = disableRolling;
    }

    public RollListView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Used for layout inflation; super runs before the null checks, so a null attrs throws only
     * after the view is built.
     */
    public RollListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
    }

    public RollListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
    }
}
