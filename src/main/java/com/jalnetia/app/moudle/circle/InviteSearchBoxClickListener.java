/*
 * Switches the invite screen from its search placeholder to the top search bar. It hides the
 * placeholder, shows the bar, makes the edit field focusable, focuses it and opens the keyboard.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import com.obratra.baselib.view.ViewVisibilityUtils;

import app.util.KeyboardUtil;

class InviteSearchBoxClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ViewVisibilityUtils.hide(activity.searchLayout);
        ViewVisibilityUtils.show(activity.topLayout);
        // The field must be focusable before requestFocus, otherwise Android ignores the focus
        // request.
        activity.searchEdit.setFocusable(true);
        activity.searchEdit.setFocusableInTouchMode(true);
        activity.searchEdit.requestFocus();
        KeyboardUtil.showKeyboard(activity.context);
    }

    InviteSearchBoxClickListener(InviteGroupMemActivity activity) {
        this.activity = activity;
    }

    final InviteGroupMemActivity activity;
}
