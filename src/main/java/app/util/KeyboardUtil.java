/*
 * Wraps InputMethodManager to show or hide the soft keyboard; the "Soft" methods are aliases for
 * the "Keyboard" ones.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtil {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view supplies a window token, so the hide request
        // still targets this activity's window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = imm(activity);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = imm(context);
        if (imm != null) {
            // toggleSoftInput flips the current state, so calling this while the keyboard is up
            // can hide it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void showSoftInput(Context context) {
        showKeyboard(context);
    }

    /** Whether the keyboard was up; hides it if so. */
    public static boolean isKeyboardActive(Activity activity) {
        InputMethodManager imm = imm(activity);
        // isActive() without a view reports whether any view is currently the input target, and
        // hideKeyboard is called only in that case.
        boolean active = imm != null && imm.isActive();
        if (active) {
            hideKeyboard(activity);
        }
        return active;
    }
}
