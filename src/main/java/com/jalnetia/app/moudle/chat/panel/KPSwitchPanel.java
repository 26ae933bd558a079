package com.jalnetia.app.moudle.chat.panel;

/** A view that follows the soft keyboard: its height and whether the keyboard is up. */
public interface KPSwitchPanel {
    void refreshHeight(int panelHeight);

    void onKeyboardShowing(boolean showing);

    int getHeight();
}
