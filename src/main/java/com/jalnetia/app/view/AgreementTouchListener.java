/*
 * Switches the article text between scrolling and link clicks by comparing the Y of a touch's down
 * and up events, keeping the down position in the dialog's lastTouchY.
 */
package com.jalnetia.app.view;

import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

class AgreementTouchListener implements View.OnTouchListener {

    final AgreementDialog dialog;

    AgreementTouchListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dialog.lastTouchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int currentY = (int) event.getY();
                //处于滑动状态
                if (currentY != dialog.lastTouchY) {
                    dialog.articleText.setMovementMethod(ScrollingMovementMethod.getInstance());
                } else {
                    dialog.articleText.setMovementMethod(LinkMovementMethod.getInstance());
                }
                break;
        }
        // Returning false leaves the event for the TextView to handle as usual.
        return false;
    }
}
