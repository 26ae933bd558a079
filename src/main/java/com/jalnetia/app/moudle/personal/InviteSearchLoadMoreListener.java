/*
 * Handles load-more on MyInviteSearchActivity's list. It either advances pageIndex and reruns the
 * search with the current keyword, or stops further loading and shows a no-data toast.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.util.AppUtils;

class InviteSearchLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final MyInviteSearchActivity activity;

    @Override
    public void loadMore() {
        // Loads more while fewer than pageSize items are held. The offset steps by the page
        // limit of getInvitedUsers (15).
        if (this.activity.inviteList.size() < this.activity.pageSize) {
            MyInviteSearchActivity myInviteSearchActivity = this.activity;
            // For example, with pageSize 40: holding 30 items moves the offset on and searches
            // again, while holding 40 goes to the branch below.
            myInviteSearchActivity.pageIndex += 15;
            myInviteSearchActivity.loadSearchResult(myInviteSearchActivity.keyword);
            return;
        }
        // setCanload(false) stops the list from firing loadMore again until
        // InviteSearchRefreshListener turns loading back on.
        this.activity.listView.setCanload(false);
        MyInviteSearchActivity searchActivity = this.activity;
        AppUtils.showToast((Context) searchActivity.context, searchActivity.getString(
                R.string.xlistview_no_data));
    }

    InviteSearchLoadMoreListener(MyInviteSearchActivity myInviteSearchActivity) {
        this.activity = myInviteSearchActivity;
    }
}
