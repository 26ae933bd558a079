/*
 * Item callback for the contract list that opens the tapped contract through
 * MyContractActivity.openContractFile. It passes the contract's file URL, signing status and id.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.personal.ContractData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class ContractItemClickListener extends ItemClickCallback<ContractData> {

    final MyContractActivity activity;

    ContractItemClickListener(MyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ContractData it, int position, int type) {
        super.onItemClick(it, position, type);
        // The base callback always runs first, and a null item then opens nothing.
        if (it != null) {
            activity.openContractFile(it.getFileUrl(), it.getSignmentStatus(), it.getId());
        }
    }
}
