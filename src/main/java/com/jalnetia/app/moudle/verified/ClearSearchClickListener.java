/*
 * Search-button handler that starts a new keyword search. It resets the page index to 1 and clears
 * the accumulated results before requesting, because SearchResultCallback appends each page and
 * shows its no-results hint only on page 1.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

final class ClearSearchClickListener implements View.OnClickListener {
    final OpenBankKeywordFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.setPageIndex(1);
        this.owner.getOpenBeanItems().clear();
        OpenBankKeywordFragment owner = this.owner;
        OpenBankKeywordFragment.access$requestSearch(owner, owner.getKeyword());
    }

    ClearSearchClickListener(OpenBankKeywordFragment owner) {
        this.owner = owner;
    }
}
