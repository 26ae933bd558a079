/*
 * Wires a chat input bar through a builder. with() takes the activity, the set and bindTo calls
 * store the panel, its two pages, the text box and the touch targets, and build() installs the
 * touch listeners and a layout listener. The emotion and more buttons call toggle, which either
 * opens the panel on its page and hides the keyboard or, when that page is already open, closes
 * the panel and shows the keyboard. The layout listener compares the window's visible frame with
 * the decor view height to detect the keyboard, and reports only changes.
 */
package com.obratra.baselib.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Chat input area: the emotion button and the more button open the bottom panel on the emoji
 * pages or the actions (tapping the open one brings the keyboard back), touching the text box or
 * the message list closes the panel. Tells a listener when the soft keyboard opens or closes.
 */
public class InputPanelHelper {

    public interface OnSoftInputChangeListener {
        void onSoftInputChanged(boolean showIme);
    }

    private final Activity activity;
    private final InputMethodManager imm;
    private View panel;
    private View actionLayout;
    private View emotionPagerLayout;
    private View content;
    private View refreshLayout;
    private EditText editText;
    private OnSoftInputChangeListener softInputListener;
    /**
     * Last reported keyboard state; it starts false, so the first keyboard detected is reported as
     * shown.
     */
    private boolean imeShown;

    private InputPanelHelper(Activity activity) {
        this.activity = activity;
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static InputPanelHelper with(Activity activity) {
        return new InputPanelHelper(activity);
    }

    public InputPanelHelper setEmotionPanel(View panel) {
        this.panel = panel;
        return this;
    }

    public InputPanelHelper setActionLayout(View actionLayout) {
        this.actionLayout = actionLayout;
        return this;
    }

    public InputPanelHelper setEmotionPagerLayout(View emotionPagerLayout) {
        this.emotionPagerLayout = emotionPagerLayout;
        return this;
    }

    public InputPanelHelper bindToContent(View content) {
        this.content = content;
        return this;
    }

    public InputPanelHelper bindToRefreshLayout(View refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    public InputPanelHelper bindToEditText(EditText editText) {
        this.editText = editText;
        // Takes focus so the text box is the target of keyboard input.
        editText.requestFocus();
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel must be set before the text box is touched. Returning false leaves the
                // touch to the EditText's own handling.
                if (event.getAction() == MotionEvent.ACTION_UP && panel.isShown()) {
                    panel.setVisibility(View.GONE);
                }
                return false;
            }
        });
        return this;
    }

    public InputPanelHelper bindToMoreButton(View button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(actionLayout, emotionPagerLayout);
            }
        });
        return this;
    }

    public InputPanelHelper bindToEmotionButton(View button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(emotionPagerLayout, actionLayout);
            }
        });
        return this;
    }

    public InputPanelHelper build() {
        View.OnTouchListener collapseOnTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Collapses on ACTION_DOWN and returns false, so the list still receives the touch
                // and can scroll.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    collapse();
                }
                return false;
            }
        };
        if (content != null) {
            content.setOnTouchListener(collapseOnTouch);
        }
        // When the refresh layout is the content view, it already has the listener.
        if (refreshLayout != null && refreshLayout != content) {
            refreshLayout.setOnTouchListener(collapseOnTouch);
        }
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect frame = new Rect();

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(frame);
                // The threshold is 80 dp. At density 3 that is 240 px, so a 2340 px root with a
                // visible frame bottom of 1500 has 840 px hidden, which counts as the keyboard
                // shown.
                int minIme = (int) (80 * activity.getResources().getDisplayMetrics().density);
                boolean shown = root.getHeight() - frame.bottom > minIme;
                // Global layout fires on every layout pass, so only a change of state reaches the
                // listener.
                if (shown != imeShown) {
                    imeShown = shown;
                    if (softInputListener != null) {
                        softInputListener.onSoftInputChanged(shown);
                    }
                }
            }
        });
        return this;
    }

    public void setOnSoftInputChangeListener(OnSoftInputChangeListener listener) {
        softInputListener = listener;
    }

    /** Closes the panel and the keyboard. */
    public void collapse() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
        hideSoftInput();
    }

    /** Back to plain text input: panel closed, keyboard closed, nothing half-open. */
    public void reset() {
        collapse();
        if (editText != null) {
            // Clearing focus after hiding the keyboard leaves no field waiting for input.
            editText.clearFocus();
        }
    }

    private void toggle(View page, View other) {
        // isShown also requires the panel's ancestors to be visible. The panel must be set before
        // either button is clicked.
        if (panel.isShown() && page != null && page.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            showSoftInput();
            return;
        }
        if (page != null) {
            page.setVisibility(View.VISIBLE);
        }
        if (other != null) {
            other.setVisibility(View.GONE);
        }
        hideSoftInput();
        panel.setVisibility(View.VISIBLE);
    }

    private void showSoftInput() {
        if (editText != null) {
            // The text box takes focus first, so showSoftInput has a focused view to open the
            // keyboard for.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    private void hideSoftInput() {
        // The focused view's window token is preferred. The text box is the fallback when nothing
        // has focus, and with neither, nothing happens.
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : editText;
        if (target != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
