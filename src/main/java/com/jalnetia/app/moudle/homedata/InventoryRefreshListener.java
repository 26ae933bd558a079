package com.jalnetia.app.moudle.homedata;

final class InventoryRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
   final HomeInventoryActivity activity;

   InventoryRefreshListener(HomeInventoryActivity activity) {
      this.activity = activity;
   }

   // 下拉刷新：回到第一页重新加载
   @Override
   public final void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
      // Set before refreshData runs; on success the callback replaces it with the page the server
      // returns.
      this.activity.setPage(1);

      HomeInventoryActivity.refreshData(this.activity);
   }
}
