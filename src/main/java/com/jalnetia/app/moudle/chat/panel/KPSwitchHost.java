package com.jalnetia.app.moudle.chat.panel;

/** A panel that takes the keyboard's place below the input box. */
public interface KPSwitchHost {
    boolean isKeyboardShowing();

    /** Whether the panel wants to be shown once the keyboard is gone. */
    boolean isVisible();

    void handleShow();

    void handleHide();
}
