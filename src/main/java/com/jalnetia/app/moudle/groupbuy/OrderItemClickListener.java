/*
 * Opens GroupBuyOrderDetailsActivity for a tapped group-buy row, passing the row's group order
 * code, promotion id and promotion item id as intent extras.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.content.Intent;

import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class OrderItemClickListener extends ItemClickCallback<GroupBuyActivityBean> {
    final GroupBuyOrderFragment fragment;

    OrderItemClickListener(GroupBuyOrderFragment groupBuyOrderFragment) {
        this.fragment = groupBuyOrderFragment;
    }

    @Override
    public void onItemClick(GroupBuyActivityBean groupBuyActivityBean, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(groupBuyActivityBean, "item");
        // The intent is built from the fragment's host activity, and a null item throws before any
        // intent is built.
        Intent intent = new Intent(this.fragment.fatherActivity, GroupBuyOrderDetailsActivity.class);
        intent.putExtra("groupOrderCode", groupBuyActivityBean.getGroupOrderCode());
        intent.putExtra("promotionId", groupBuyActivityBean.getPromotionId());
        intent.putExtra("promotionItemId", groupBuyActivityBean.getPromotionItemId());
        this.fragment.startActivity(intent);
    }
}
