/*
 * Requests the next page for UnclaimedRedPacketActivity. It clears hasMore, adds one to
 * pageNumber, then calls requestPage; the refresh listener sets hasMore back to true.
 */
package com.jalnetia.app.moudle.redpacket;

final class UnclaimedRpLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final UnclaimedRedPacketActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.setHasMore(false);
        activity.setPageNumber(activity.getPageNumber() + 1);
        UnclaimedRedPacketActivity.requestPage(activity);
    }

    UnclaimedRpLoadMoreListener(UnclaimedRedPacketActivity activity) {
        this.activity = activity;
    }
}
