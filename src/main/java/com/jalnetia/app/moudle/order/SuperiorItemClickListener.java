package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.good.SuperiorData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

/**
 * Picking a superior in the dropdown shows that keeper's stock and closes the list.
 */
class SuperiorItemClickListener extends ItemClickCallback<SuperiorData> {
    final MyStockActivity activity;

    SuperiorItemClickListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SuperiorData item, int viewId, int position) {
        activity.popupWindow.dismiss();
        activity.selectUser(position, false);
    }
}
