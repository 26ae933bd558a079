/*
 * Starts a chat from the store page. On click it fills a CircleFriendBean with the store's phone,
 * shop image and nickname and opens NewChatActivity with it at position -1.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.good.StoreInfo;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.chat.NewChatActivity;

import app.util.IntentHelper;

final class MyStoreChatClickListener implements View.OnClickListener {
    final StoreInfo storeInfo;
    final MyStoreActivity activity;

    MyStoreChatClickListener(StoreInfo storeInfo, MyStoreActivity activity) {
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
        // The user id comes from the signed-in user's supplier id, not from the store info.
        // Appending "" leaves the text unchanged, so a supplier id of 42 gives "42".
        bean.setUserId(builder.append(String.valueOf(user.getSupplierId())).append("").toString());
        bean.setPhoto(this.storeInfo.getShopImage());
        bean.setAgentNickName(this.storeInfo.getNickname());
        IntentHelper.startActivityWithObjectAndPosition(this.activity, bean, -1, NewChatActivity.class);
    }
}
