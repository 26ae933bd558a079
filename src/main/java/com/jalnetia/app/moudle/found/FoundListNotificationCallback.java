/*
 * Applies a page of notifications to FoundListActivity, the same way the article callback handles
 * articles. On an OK response it records the total in pageSize and resets the list and empty tip
 * on the first page. It then appends the items and refreshes the notification adapter, and
 * onFinish ends both refresh indicators.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.NotificationData;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;

class FoundListNotificationCallback extends JsonResponseHandler<SuperRequest<NotificationData>> {
    final FoundListActivity activity;

    FoundListNotificationCallback(FoundListActivity foundListActivity) {
        this.activity = foundListActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.smartRefreshLayout.finishRefresh();
        this.activity.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(int i, SuperRequest<NotificationData> obj) {
        if (obj != null && obj.isOk()) {
            // pageSize is the same field the article callback writes; whichever response arrives
            // last sets it.
            this.activity.pageSize = obj.getData().getTotal();
            // pageNo 0 marks a fresh load, as FoundListRefreshListener sets it before reloading;
            // any other offset appends.
            if (this.activity.pageNo == 0) {
                this.activity.notifications.clear();
                if (AppUtils.isNotEmpty((Collection<?>) obj.getData().getItems())) {
                    this.activity.tipsView.hide();
                } else {
                    this.activity.tipsView.show();
                }
            }
            this.activity.notifications.addAll(obj.getData().getItems());
            this.activity.notificationAdapter.notifyDataSetChanged();
        }
    }
}
