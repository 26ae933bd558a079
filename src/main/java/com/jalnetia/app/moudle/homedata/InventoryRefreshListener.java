package com.jalnetia.app.moudle.homedata;

final class InventoryRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
   final HomeInventoryActivity activity;

   InventoryRefreshListener(HomeInventoryActivity activity) {
      this.activity = activity;
   }

   // 下拉刷新：回到第一页重新加载
   @Override
   public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
      // Set before reloadInventory runs; on success the callback replaces it with the page the server
      // returns.
      this.activity.setPage(1);

      HomeInventoryActivity.reloadInventory(this.activity);
   }
}
