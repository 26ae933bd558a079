/*
 * Reloads UnclaimedRedPacketActivity from the first page. It sets hasMore to true and pageNumber
 * to 1 before calling requestPage, so the request always asks for page 1.
 */
package com.jalnetia.app.moudle.redpacket;

final class UnclaimedRpRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final UnclaimedRedPacketActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.setHasMore(true);
        activity.setPageNumber(1);
        UnclaimedRedPacketActivity.requestPage(activity);
    }

    UnclaimedRpRefreshListener(UnclaimedRedPacketActivity activity) {
        this.activity = activity;
    }
}
