/*
 * Text watcher that reruns the invite search after every edit. It resets to the first page and
 * clears the shown list. If the trimmed text is non-blank, it stores that text as the keyword,
 * starts a search and shows the clear button. Blank text only hides the clear button.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

class MyInviteSearchTextWatcher implements TextWatcher {
    final MyInviteSearchActivity activity;

    MyInviteSearchTextWatcher(MyInviteSearchActivity myInviteSearchActivity) {
        this.activity = myInviteSearchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Resetting pageIndex to 0 makes InviteListCallback treat the next result as a first page
        // and clear the list again.
        this.activity.pageIndex = 0;
        this.activity.inviteList.clear();
        this.activity.inviteAdapter.notifyDataSetChanged();
        if (AppUtils.isBlank(this.activity.searchEditText.getText().toString().trim())) {
            this.activity.clearButton.setVisibility(View.GONE);
            return;
        }
        this.activity.keyword = this.activity.searchEditText.getText().toString().trim();
        this.activity.loadSearchResult(this.activity.keyword);
        this.activity.clearButton.setVisibility(View.VISIBLE);
    }
}
