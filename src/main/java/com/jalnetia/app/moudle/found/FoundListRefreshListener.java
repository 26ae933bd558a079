/*
 * Drives paging of FoundListActivity. Pull to refresh resets pageNo to 0 and reloads. Load-more
 * advances pageNo by 10 while fewer items are held than the server total; otherwise it turns
 * load-more off and shows a no-more-data toast. Articles are counted when resolveType of the
 * activity's value returns 0, notifications otherwise.
 */
package com.jalnetia.app.moudle.found;

import android.content.Context;

import com.jalnetia.app.R;
import app.util.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class FoundListRefreshListener implements OnRefreshLoadMoreListener {
    final FoundListActivity activity;

    FoundListRefreshListener(FoundListActivity foundListActivity) {
        this.activity = foundListActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.pageNo = 0;
        // pageNo is reset before loading so the callback clears the list instead of appending to
        // it.
        this.activity.loadData(this.activity.resolveType(this.activity.value));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.smartRefreshLayout.setEnableLoadMore(true);
        if (this.activity.resolveType(this.activity.value) == 0) {
            if (this.activity.articles.size() < this.activity.pageSize) {
                // pageNo is an item offset stepping by 10. With a total of 25 and 20 articles
                // held, pageNo goes from 10 to 20 and another request is made; with 30 held none
                // is made.
                this.activity.pageNo += 10;
                this.activity.loadData(this.activity.resolveType(this.activity.value));
                return;
            }
            // Reached when the held count is at least pageSize, which includes a pageSize of 0.
            this.activity.smartRefreshLayout.setEnableLoadMore(false);
            AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.xlistview_no_data));
        } else if (this.activity.notifications.size() < this.activity.pageSize) {
            this.activity.pageNo += 10;
            this.activity.loadData(this.activity.resolveType(this.activity.value));
        } else {
            this.activity.smartRefreshLayout.setEnableLoadMore(false);
            AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.xlistview_no_data));
        }
    }
}
