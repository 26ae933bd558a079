/*
 * Load-more handler for the withdrawal record list. It drives paging through pageIndex and
 * loadRecords.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

class WithDrawLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    final WithDrawRecordActivity activity;
    WithDrawLoadMoreListener(WithDrawRecordActivity withDrawRecordActivity) {
        this.activity = withDrawRecordActivity;
    }


    @Override
    public void loadMore() {
        // pageSize holds the total that WithDrawRecordCallback stores. For example, with 10 of 35
        // records loaded, pageIndex goes from 0 to 10 and loadRecords runs again.
        if (activity.recordList.size() < activity.pageSize) {
            activity.pageIndex += 10;
            activity.loadRecords();
        }else {
            // Once the list has reached the total, load-more is switched off and a no-more-data
            // toast is shown.
            activity.listView.setCanload(false);
            AppUtils.showToast((Context) activity.context, activity.getString(R.string.xlistview_no_data));
        }
    }


}
