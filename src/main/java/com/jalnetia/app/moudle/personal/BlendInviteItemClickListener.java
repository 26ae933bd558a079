/*
 * Row-tap handler for the bundle invite list; the tapped view decides the action. The invite
 * button opens a purchase web page built from the item and the current user. The more button opens
 * BlendUpgradeMoreActivity with the item and the name of the fragment's bean.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.moudle.good.BuyWebView;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;
import app.util.PageTracker;
import app.util.PrefsHelper;

class BlendInviteItemClickListener extends ItemClickCallback<BlendInviteData> {
    final BlendInviteListFragment owner;

    BlendInviteItemClickListener(BlendInviteListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BlendInviteData obj, int viewId,
                            int position) {
        if (viewId == R.id.tv_invite) {
            mbBean(obj);
        } else if (viewId == R.id.tv_more) {
            IntentHelper.startActivityWithObjectAndValue(owner.fatherActivity, obj, owner.bizofBlendBean.getName(), BlendUpgradeMoreActivity.class);
        }
    }

    /**
     * Records tracking event 1028001, then opens BuyWebView titled with the item's agent level
     * text. The URL is the configured bundle upgrade URL with packageId, ruleId, shareToken and
     * the stored token appended as query pairs. Nothing is inserted before packageId, so the
     * separator must come from the configured URL itself.
     */
    private void mbBean(BlendInviteData data) {
        PageTracker.Companion.getInstance().trackEvent(owner.fatherActivity, "1028001", new String[]{"1028"});
        IntentHelper.startActivityWithStringPair(owner.fatherActivity,
                MbbAplication.getInstance().getCurrentUser().getSystemConfig().getAgentLevelBundleUpgradeUrl()
                        + "packageId=" + data.getPackageId() + "&ruleId=" + data.getRuleId() + "&shareToken=" + MbbAplication.getInstance().getCurrentUser().getShareToken()
                        + "&token=" + PrefsHelper.getString("token", ""), data.getAgentLevel().getText(), BuyWebView.class);
    }


}
