/*
 * Filters the invite member list by the search text after each edit. When the text becomes blank,
 * it returns the screen to its search placeholder and clears the field's focus.
 */
package com.jalnetia.app.moudle.circle;

import android.text.Editable;
import android.text.TextWatcher;

import com.obratra.baselib.view.ViewVisibilityUtils;

import app.util.AppUtils;
import app.util.KeyboardUtil;

class InviteSearchWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filtering runs for every edit, including blank text, so the filter also receives the
        // empty query.
        activity.memberAdapter.getFilter().filter(activity.searchEdit.getText().toString());
        if (AppUtils.isBlank(activity.searchEdit.getText().toString())) {
            ViewVisibilityUtils.hide(activity.topLayout);
            ViewVisibilityUtils.show(activity.searchLayout);
            activity.searchEdit.clearFocus();
            KeyboardUtil.isKeyboardActive(activity.context);
        }
    }

    InviteSearchWatcher(InviteGroupMemActivity activity) {
        this.activity = activity;
    }

    final InviteGroupMemActivity activity;
}
