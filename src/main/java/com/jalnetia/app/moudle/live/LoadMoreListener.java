/*
 * Requests the next page of a LiveListFragment when its list reaches the bottom, or stops paging
 * once all items are loaded.
 */
package com.jalnetia.app.moudle.live;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.util.AppUtils;
import app.util.DialogUtil;

class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final LiveListFragment fragment;

    LoadMoreListener(LiveListFragment liveListFragment) {
        fragment = liveListFragment;
    }

    @Override
    public void loadMore() {
        if (fragment.items.size() < fragment.total) {
            // The next offset is the number already loaded: with 20 of 45 items shown, the request
            // starts at 20.
            fragment.offset = fragment.items.size();
            DialogUtil.showTransparentDialog(fragment.activity);
            fragment.loadList();
        } else {
            fragment.listView.setCanload(false);
            AppUtils.showToast(fragment.activity, fragment.getString(R.string.xlistview_no_data));
        }
    }
}
