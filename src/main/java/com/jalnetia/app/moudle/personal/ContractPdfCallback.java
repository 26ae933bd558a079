/*
 * Opens the contract PDF once the request for its file URL succeeds. It passes along the signing
 * status and contract id given at construction.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Intent;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;

public final class ContractPdfCallback extends JsonResponseHandler<SuperRequest<String>> {
    final String signmentStatus;
    final int contractId;
    final MyContractActivity activity;

    @Override
    public void onSuccess(int code, SuperRequest<String> response) {
        // A null or not-ok response does nothing. On success, the response data becomes the
        // fileUrl extra for PdfProActivity.
        if ((response != null) && response.isOk()) {
            Intent intent = new Intent(activity.context, PdfProActivity.class);
            intent.putExtra("signmentStatus", signmentStatus);
            intent.putExtra("fileUrl", response.getData());
            intent.putExtra("id", contractId);
            activity.startActivity(intent);
        }
    }
    ContractPdfCallback(MyContractActivity myContractActivity, String signmentStatus, int contractId) {
        super();
        this.signmentStatus = signmentStatus;
        this.contractId = contractId;
        activity = myContractActivity;
    }
}
