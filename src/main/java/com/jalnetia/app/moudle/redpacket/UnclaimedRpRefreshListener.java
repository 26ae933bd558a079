package com.jalnetia.app.moudle.redpacket;

final class UnclaimedRpRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final UnclaimedRedPacketActivity activity;

    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // Marks more pages as available and restarts from page 1 before reloading.
        activity.setHasMore(true);
        activity.setPageNumber(1);
        UnclaimedRedPacketActivity.refresh(activity);
    }

    UnclaimedRpRefreshListener(UnclaimedRedPacketActivity activity) {
        this.activity = activity;
    }
}
