/*
 * Detects the soft keyboard by comparing the root view's height with the bottom of the window's
 * visible frame on every global layout of the content view. A gap larger than 80 dp counts as a
 * keyboard. While it shows, the gap is passed to the panel's refreshHeight. On each open or close
 * transition, the panel and then whichever listener was bound are told. showKeyboard and
 * hideKeyboard are thin InputMethodManager calls.
 */
package com.jalnetia.app.moudle.chat.keyboard.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.jalnetia.app.moudle.chat.panel.KPSwitchPanel;

/**
 * Tells when the soft keyboard opens or closes (from the visible part of the window) and sizes the
 * panel to the keyboard's height.
 */
public class KeyboardHelper {

    public interface KeyboardStateListener {
        void onKeyboardStateChanged(boolean showing);
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean showing);
    }

    /**
     * Both overloads call attach with only their own listener type set and the other null.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener bind(Activity activity, KPSwitchPanel panel,
                                                               final KeyboardStateListener listener) {
        return attach(activity, panel, listener, null);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener bind(Activity activity, KPSwitchPanel panel,
                                                               final KeyboardVisibilityListener listener) {
        return attach(activity, panel, null, listener);
    }

    private static ViewTreeObserver.OnGlobalLayoutListener attach(Activity activity, final KPSwitchPanel panel,
                                                                  final KeyboardStateListener stateListener,
                                                                  final KeyboardVisibilityListener visibilityListener) {
        final View content = activity.findViewById(android.R.id.content);
        // The threshold sits in pixels. At density 3 it is 240 px, so a smaller gap such as a
        // navigation bar is not taken for a keyboard.
        final int minKeyboardHeight = (int) (80 * activity.getResources().getDisplayMetrics().density);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Each bound listener keeps its own state, starting false, so the first layout with
            // the keyboard closed reports nothing.
            private boolean showing;
            private final Rect frame = new Rect();

            @Override
            public void onGlobalLayout() {
                content.getWindowVisibleDisplayFrame(frame);
                // For example, a root height of 2400 with frame.bottom at 1500 gives a 900 px
                // keyboard.
                int keyboardHeight = content.getRootView().getHeight() - frame.bottom;
                boolean nowShowing = keyboardHeight > minKeyboardHeight;
                if (nowShowing) {
                    // Runs on every layout while the keyboard shows, before the transition check,
                    // so a changed keyboard height reaches the panel even without an open or
                    // close.
                    panel.refreshHeight(keyboardHeight);
                }
                // Only transitions go past this point, so repeated layouts in the same state do
                // not re-notify.
                if (nowShowing == showing) {
                    return;
                }
                showing = nowShowing;
                // The panel is told before the bound listeners.
                panel.onKeyboardShowing(nowShowing);
                if (stateListener != null) {
                    stateListener.onKeyboardStateChanged(nowShowing);
                }
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(nowShowing);
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The caller keeps this to unregister it with removeOnGlobalLayoutListener. Until then it
        // stays on the content view's observer.
        return layoutListener;
    }

    public static void showKeyboard(View view) {
        // Focus comes first because the input method attaches to the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
