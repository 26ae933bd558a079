/*
 * Handles the audit-status response for OffRegisterActivity and moves that screen to a step chosen
 * by the returned status string. On a successful response, PENDING calls updateStep with 2,
 * APPROVED with 3 and REJECTED with 5. A rejection first hands the response memo to setMemo, so
 * the memo is set before the step changes. Any other status, a null status or a failed response
 * leaves the screen unchanged.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderAuditorStatu;

import app.http.JsonResponseHandler;

public final class AuditStatusCallback extends JsonResponseHandler<SuperRequest<OrderAuditorStatu>> {
    final OffRegisterActivity activity;

    AuditStatusCallback(OffRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<OrderAuditorStatu> superRequest) {
        if (superRequest != null && superRequest.isOks()) {
            Object data = superRequest.getData();
            String auditStatus = ((OrderAuditorStatu) data).getAuditStatus();
            if (auditStatus == null) {
                return;
            }
            // Each hashCode comparison only narrows the branch. The equals call then confirms the
            // exact string, so a different status whose hash happens to match still changes no
            // step.
            if (auditStatus.hashCode() != 35394935) {
                if (auditStatus.hashCode() != 174130302) {
                    if (auditStatus.hashCode() == 1967871671 && auditStatus.equals("APPROVED")) {
                        this.activity.updateStep(3);
                    }
                } else if (auditStatus.equals("REJECTED")) {
                    OffRegisterActivity offRegisterActivity = this.activity;
                    Object rejectedStatus = superRequest.getData();
                    String memo = ((OrderAuditorStatu) rejectedStatus).getMemo();
                    offRegisterActivity.setMemo(memo);
                    this.activity.updateStep(5);
                }
            } else if (auditStatus.equals("PENDING")) {
                this.activity.updateStep(2);
            }
        }
    }
}
