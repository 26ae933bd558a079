/*
 * Sends a tapped bank item back to whoever opened the bank list screen, then closes that screen.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class OpenBankItemClickListener2 extends ItemClickCallback<OpenBeanItemData> {
    final OpenBankListAcitivty activity;

    OpenBankItemClickListener2(OpenBankListAcitivty openBankListAcitivty) {
        super();
        this.activity = openBankListAcitivty;
    }

    @Override
    public void onItemClick(OpenBeanItemData id, int data, int position) {
        this.activity.getIntent().putExtra("map", id);
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
    }
}
