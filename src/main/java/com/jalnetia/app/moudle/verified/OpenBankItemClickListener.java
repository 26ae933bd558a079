/*
 * Result-list item handler for the open-bank keyword search. Tapping an item returns it to the
 * screen that started the hosting activity.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.content.Intent;

import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class OpenBankItemClickListener extends ItemClickCallback<OpenBeanItemData> {
    final OpenBankKeywordFragment owner;

    @Override
    public void onItemClick(OpenBeanItemData data, int itemViewType, int position) {
        Intent intent = new Intent();
        // The chosen item travels under the "map" extra, and the activity then finishes with
        // RESULT_OK so the caller's onActivityResult receives it.
        intent.putExtra("map", data);
        this.owner.activity.setResult(Activity.RESULT_OK, intent);
        this.owner.activity.finish();
    }

    OpenBankItemClickListener(OpenBankKeywordFragment owner) {
        this.owner = owner;
    }
}
