package com.jalnetia.app.moudle.personal;

import android.text.Html;
import android.widget.TextView;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.InviteUpgradeDetail;
import com.obratra.baselib.view.ViewVisibilityUtils;

/**
 * Fills OfflineInviteActivity's same-level invite section from the upgrade detail.
 */
class InviteUpgradeCallback extends JsonResponseHandler<SuperRequest<InviteUpgradeDetail>> {
    final OfflineInviteActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<InviteUpgradeDetail> superRequest) {
        // A null response, a false isOks or a closed invite flag shows the image and hides the
        // invite layout.
        if (superRequest == null || !superRequest.isOks() || !superRequest.getData()
                .getSameLevelInviteOpenFlag()) {
            ViewVisibilityUtils.show(this.activity.inviteImage);
            ViewVisibilityUtils.hide(this.activity.inviteLayout);
            return;
        }
        ViewVisibilityUtils.show(this.activity.inviteLayout);
        ViewVisibilityUtils.hide(this.activity.inviteImage);
        TextView textView = this.activity.agentLevelText;
        StringBuilder stringBuilder = new StringBuilder();
        // Invite type text followed directly by the level text, with no separator.
        stringBuilder.append(superRequest.getData().getSameLevelInvite().getInviteType().getText());
        stringBuilder.append(superRequest.getData().getAgentLevelVO().getText());
        textView.setText(stringBuilder.toString());
        TextView textView2 = this.activity.numText;
        stringBuilder = new StringBuilder();
        // For a target of 5 this gives "满5名即可升级".
        stringBuilder.append("满");
        stringBuilder.append(superRequest.getData().getSameLevelInvite().getTargetQuantity());
        stringBuilder.append("名即可升级");
        textView2.setText(stringBuilder.toString());
        TextView textView3 = this.activity.invitedText;
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("您已成功邀请");
        stringBuilder2.append(superRequest.getData().getAgentLevelVO().getText());
        // The completed count is wrapped in a red font tag for Html.fromHtml, so the level text
        // must not contain markup.
        stringBuilder2.append("<font color = '#ff2a34'>");
        stringBuilder2.append(superRequest.getData().getSameLevelInvite().getCompletedQuantity());
        stringBuilder2.append("</font>名");
        textView3.setText(Html.fromHtml(stringBuilder2.toString()));
    }

    InviteUpgradeCallback(OfflineInviteActivity offlineInviteActivity) {
        super();
        this.activity = offlineInviteActivity;
    }
}
