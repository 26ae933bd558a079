/*
 * Starts CheckVoucherActivity for one OfflineAuditorData entry when its row control in
 * OfflineAuditorAdapter is clicked.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.personal.OfflineAuditorData;
import com.jalnetia.app.moudle.verified.CheckVoucherActivity;

class CheckVoucherClickListener implements View.OnClickListener {
    final OfflineAuditorAdapter owner;
    final OfflineAuditorData data;

    CheckVoucherClickListener(OfflineAuditorAdapter adapter, OfflineAuditorData offlineAuditorData) {
        this.owner = adapter;
        this.data = offlineAuditorData;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getContext(), (Class<?>) CheckVoucherActivity.class);
        // The entry goes in as the "map" extra, which putExtra accepts only for a Serializable or
        // Parcelable type. The isReg_auditor flag is always true from this listener.
        intent.putExtra("map", this.data);
        intent.putExtra("isReg_auditor", true);
        owner.getContext().startActivity(intent);
    }
}
