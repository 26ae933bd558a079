package com.jalnetia.app.moudle.homedata;

final class InventoryLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
   final HomeInventoryActivity activity;

   InventoryLoadMoreListener(HomeInventoryActivity activity) {
      this.activity = activity;
   }

   // 上拉加载：请求下一页
   @Override
   public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
      HomeInventoryActivity activity = this.activity;
      // Moves one page ahead before reloadInventory; on success the callback replaces it with the page
      // the server reports.
      activity.setPage(activity.getPage() + 1);

      HomeInventoryActivity.reloadInventory(this.activity);
   }
}
