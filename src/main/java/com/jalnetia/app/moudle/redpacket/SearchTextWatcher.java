package com.jalnetia.app.moudle.redpacket;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each edit of the search box starts the product search over from page 1 with the new keyword.
 */
final class SearchTextWatcher implements TextWatcher {
    final ConsumerRpSearchActivity activity;

    SearchTextWatcher(ConsumerRpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.setKeyword(s.toString().trim());
        this.activity.setPageNo(1);
        // The callback appends, so the old results are dropped first.
        this.activity.getProducts().clear();
        this.activity.getAdapter().notifyDataSetChanged();
        ConsumerRpSearchActivity.refreshSearch(this.activity);
    }
}
