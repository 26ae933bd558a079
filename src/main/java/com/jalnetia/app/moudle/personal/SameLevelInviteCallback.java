/*
 * Switches the invite screen between a plain image and the same-level invite panel, based on the
 * invite-upgrade detail response. When the feature is open, fills the level label, the target
 * count and the completed count.
 */
package com.jalnetia.app.moudle.personal;

import android.text.Html;
import android.view.View;

import app.http.JsonResponseHandler;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.InviteUpgradeDetail;

class SameLevelInviteCallback extends JsonResponseHandler<SuperRequest<InviteUpgradeDetail>> {
    final BlendInviteFirendActivity activity;

    SameLevelInviteCallback(BlendInviteFirendActivity blendInviteFirendActivity) {
        this.activity = blendInviteFirendActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<InviteUpgradeDetail> superRequest) {
        // Short-circuit order means getData is read only after isOks passes; a null response, a
        // failed one or a closed flag all show the image instead.
        if (superRequest == null || !superRequest.isOks() || !superRequest.getData().getSameLevelInviteOpenFlag()) {
            ViewVisibilityUtils.show((View) this.activity.inviteImage);
            ViewVisibilityUtils.hide((View) this.activity.inviteLayout);
            return;
        }
        ViewVisibilityUtils.show((View) this.activity.inviteLayout);
        ViewVisibilityUtils.hide((View) this.activity.inviteImage);
        // The label is the invite type's text followed directly by the agent level's text, with no
        // separator.
        this.activity.agentLevelText.setText(superRequest.getData().getSameLevelInvite().getInviteType().getText() + superRequest.getData().getAgentLevelVO().getText());
        // For a target quantity of 5, this reads 满5名即可升级.
        this.activity.numText.setText("满" + superRequest.getData().getSameLevelInvite().getTargetQuantity() + "名即可升级");
        // Html.fromHtml renders the completed count in the #ff2a34 color inside otherwise plain
        // text.
        this.activity.invitedText.setText(Html.fromHtml("您已成功邀请" + superRequest.getData().getAgentLevelVO().getText() + "<font color = '#ff2a34'>" + superRequest.getData().getSameLevelInvite().getCompletedQuantity() + "</font>名"));
    }
}
