/*
 * Passes the search box text to the filter of the group creation screen's adapter after each edit;
 * the two earlier callbacks do nothing.
 */
package com.jalnetia.app.moudle.circle;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the agent list of the group creation screen on every edit.
 */
class CreatGroupSearchWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filter.filter works asynchronously, and its results then update the adapter's list.
        activity.adapter.getFilter().filter(s.toString());
    }

    CreatGroupSearchWatcher(CreatGroupActivity activity) {
        this.activity = activity;
    }

    final CreatGroupActivity activity;
}
