package com.jalnetia.app.moudle.chat.panel.handler;

import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.moudle.chat.panel.KPSwitchHost;

/**
 * Watches the height of the root layout (window in adjustResize): a drop by a keyboard's height
 * means the keyboard came up, so the panel is hidden; a rise means it went down, so a panel that
 * was asked for is shown.
 */
public class RootHelper {
    private final View root;
    private final int minKeyboardHeight;
    private int oldHeight = -1;
    private KPSwitchHost panel;

    public RootHelper(View root) {
        this.root = root;
        minKeyboardHeight = (int) (80 * root.getResources().getDisplayMetrics().density);
    }

    public void handleBeforeMeasure(int width, int height) {
        if (height < 0) {
            return;
        }
        if (oldHeight < 0) {
            oldHeight = height;
            return;
        }
        int offset = oldHeight - height;
        if (Math.abs(offset) < minKeyboardHeight) {
            return;
        }
        oldHeight = height;
        KPSwitchHost host = findPanel();
        if (host == null) {
            return;
        }
        if (offset > 0) {
            host.handleHide();
        } else if (host.isKeyboardShowing() && host.isVisible()) {
            host.handleShow();
        }
    }

    private KPSwitchHost findPanel() {
        if (panel == null) {
            panel = find(root);
        }
        return panel;
    }

    private static KPSwitchHost find(View view) {
        if (view instanceof KPSwitchHost) {
            return (KPSwitchHost) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                KPSwitchHost found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
