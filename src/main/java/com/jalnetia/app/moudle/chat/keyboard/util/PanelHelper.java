/*
 * Toggles the area under a chat input between the soft keyboard and a panel holding sub panels.
 * bind gives each trigger a click handler. A click on the trigger whose sub panel is already
 * showing inside a visible panel returns to the keyboard. Any other trigger click shows only its
 * own sub panel, shows the panel, and hides the keyboard. After either case the optional listener
 * is told which way it went. The hide helpers find the hosting Activity by unwrapping the view's
 * context.
 */
package com.jalnetia.app.moudle.chat.keyboard.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

/**
 * Switches the area below a chat input between the soft keyboard and a panel with sub panels
 * (emoji, more actions), each opened by its trigger view.
 */
public class PanelHelper {

    public interface PanelFocusListener {
        /** switchToPanel: the panel was opened (true) or the keyboard came back (false). */
        void onSwitchClick(View trigger, boolean switchToPanel);
    }

    /** A sub panel and the view whose click opens it. */
    public static class PanelBinding {
        /**
         * The sub panel whose visibility this binding controls, and the view whose click toggles
         * it.
         */
        final View subPanel;
        final View trigger;

        public PanelBinding(View subPanel, View trigger) {
            this.subPanel = subPanel;
            this.trigger = trigger;
        }
    }

    /**
     * Overwrites any click listener already on each trigger. Every handler closes over the full
     * bindings array so it can hide the other sub panels.
     */
    public static void bind(final View panel, final EditText focusView, final PanelFocusListener listener,
                            final PanelBinding... bindings) {
        for (final PanelBinding binding : bindings) {
            binding.trigger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean toPanel;
                    // For example: with emoji open, tapping the emoji trigger returns to the
                    // keyboard. Tapping another trigger instead swaps the sub panel and stays in
                    // panel mode.
                    if (panel.getVisibility() == View.VISIBLE && binding.subPanel.getVisibility() == View.VISIBLE) {
                        // This path asks for the keyboard without changing the panel's visibility
                        // itself.
                        showKeyboard(panel, focusView);
                        toPanel = false;
                    } else {
                        for (PanelBinding other : bindings) {
                            // Exactly one sub panel is left VISIBLE, and every other one becomes
                            // GONE.
                            other.subPanel.setVisibility(other == binding ? View.VISIBLE : View.GONE);
                        }
                        showPanel(panel, focusView);
                        toPanel = true;
                    }
                    if (listener != null) {
                        listener.onSwitchClick(v, toPanel);
                    }
                }
            });
        }
    }

    public static void showPanel(View panel, EditText focusView) {
        panel.setVisibility(View.VISIBLE);
        // The keyboard is hidden through the currently focused view. It falls back to focusView
        // when there is no Activity or nothing has focus.
        Activity activity = activityOf(panel);
        View focus = activity == null ? null : activity.getCurrentFocus();
        KeyboardHelper.hideKeyboard(focus != null ? focus : focusView);
    }

    public static void showKeyboard(View panel, EditText focusView) {
        // Focuses focusView and requests the soft keyboard.
        KeyboardHelper.showKeyboard(focusView);
    }

    public static void hidePanel(View panel) {
        panel.setVisibility(View.GONE);
    }

    public static void hidePanelAndKeyboard(View panel) {
        Activity activity = activityOf(panel);
        View focus = activity == null ? null : activity.getCurrentFocus();
        // The keyboard is hidden and focus cleared only when some view holds focus. The panel is
        // hidden either way.
        if (focus != null) {
            KeyboardHelper.hideKeyboard(focus);
            focus.clearFocus();
        }
        panel.setVisibility(View.GONE);
    }

    public static void reset(View panel) {
        // Does the same as hidePanelAndKeyboard.
        hidePanelAndKeyboard(panel);
    }

    private static Activity activityOf(View view) {
        Context context = view.getContext();
        // A view's context can be a ContextWrapper around the Activity, so base contexts are
        // followed until an Activity appears. A non-Activity chain ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
