/*
 * Fills the same-level invite panel of OfflineInviteActivity from the upgrade-detail response. If
 * the response is missing, not isOks, or its same-level invite flag is off, inviteImage is shown
 * and the panel hidden. Otherwise the panel is shown with three texts: the invite type followed by
 * the level name, the target count, and the completed count.
 */
package com.jalnetia.app.moudle.personal;

import android.text.Html;
import android.widget.TextView;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.InviteUpgradeDetail;
import com.obratra.baselib.view.ViewVisibilityUtils;

class InviteUpgradeCallback extends JsonResponseHandler<SuperRequest<InviteUpgradeDetail>> {
    final OfflineInviteActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<InviteUpgradeDetail> superRequest) {
        // The order of these checks matters: getData is read only after the null and isOks checks
        // pass, so a null response never reaches it.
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
        stringBuilder.append(superRequest.getData().getSameLevelInvite().getInviteType().getText());
        stringBuilder.append(superRequest.getData().getAgentLevelVO().getText());
        textView.setText(stringBuilder.toString());
        TextView targetCountView = this.activity.numText;
        stringBuilder = new StringBuilder();
        // Builds a sentence around the target quantity. For example, a target of 5 gives 满5名即可升级.
        stringBuilder.append("满");
        stringBuilder.append(superRequest.getData().getSameLevelInvite().getTargetQuantity());
        stringBuilder.append("名即可升级");
        targetCountView.setText(stringBuilder.toString());
        TextView invitedCountView = this.activity.invitedText;
        StringBuilder invitedTextBuilder = new StringBuilder();
        invitedTextBuilder.append("您已成功邀请");
        invitedTextBuilder.append(superRequest.getData().getAgentLevelVO().getText());
        // The completed count is wrapped in a font tag so that Html.fromHtml renders it in its own
        // color, while the rest of the text keeps the view's color.
        invitedTextBuilder.append("<font color = '#ff2a34'>");
        invitedTextBuilder.append(superRequest.getData().getSameLevelInvite().getCompletedQuantity());
        invitedTextBuilder.append("</font>名");
        invitedCountView.setText(Html.fromHtml(invitedTextBuilder.toString()));
    }

    InviteUpgradeCallback(OfflineInviteActivity offlineInviteActivity) {
        super();
        this.activity = offlineInviteActivity;
    }
}
