package com.jalnetia.app.moudle.verified;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class KeywordKeyListener implements View.OnKeyListener {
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
        // Key down and repeat both trigger a search. Returning false leaves Enter unconsumed for
        // the view.
        return false;
    }

    KeywordKeyListener(OpenBankKeywordFragment owner) {
        this.owner = owner;
    }
}
