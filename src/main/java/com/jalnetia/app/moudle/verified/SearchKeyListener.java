package com.jalnetia.app.moudle.verified;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SearchKeyListener implements View.OnKeyListener {
    final OpenBankKeywordFragment owner;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkExpressionValueIsNotNull(keyEvent, "keyEvent");
        // search when Enter is pressed (not on key release)
        if (keyEvent.getAction() != KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            OpenBankKeywordFragment owner = this.owner;
            // A new search starts over from page 1, as the search button does.
            owner.setPageIndex(1);
            owner.getOpenBeanItems().clear();
            OpenBankKeywordFragment.access$requestSearch(owner, owner.getKeyword());
        }
        // 66 is KEYCODE_ENTER and action 1 is ACTION_UP. Returning false leaves the key
        // unconsumed, so the view still handles it.
        return false;
    }

    SearchKeyListener(OpenBankKeywordFragment owner) {
        this.owner = owner;
    }
}
