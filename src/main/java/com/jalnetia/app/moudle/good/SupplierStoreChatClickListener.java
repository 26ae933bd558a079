/*
 * Starts a chat from the supplier store page. On click it fills a CircleFriendBean with the
 * store's phone, shop image and nickname and opens NewChatActivity at position -1 from the
 * activity's context field.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.good.StoreInfo;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.chat.NewChatActivity;

import app.util.IntentHelper;

final class SupplierStoreChatClickListener implements View.OnClickListener {
    final StoreInfo storeInfo;
    final SupplierStoreActivity activity;

    SupplierStoreChatClickListener(StoreInfo storeInfo, SupplierStoreActivity activity) {
        this.storeInfo = storeInfo;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CircleFriendBean bean = new CircleFriendBean();
        bean.setCellphone(this.storeInfo.getCellphone());
        StringBuilder builder = new StringBuilder();
        MbbAplication app = MbbAplication.getAppContext();
        User user = app.getCurrentUser();
        // The user id is the signed-in user's supplier id, not the store's. Appending "" changes
        // nothing, so supplier id 7 gives "7".
        bean.setUserId(builder.append(String.valueOf(user.getSupplierId())).append("").toString());
        bean.setPhoto(this.storeInfo.getShopImage());
        bean.setAgentNickName(this.storeInfo.getNickname());
        IntentHelper.startActivityWithObjectAndPosition(this.activity.context, bean, -1, NewChatActivity.class);
    }
}
