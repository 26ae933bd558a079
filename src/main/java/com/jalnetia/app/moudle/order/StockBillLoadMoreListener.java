/*
 * Loads the next page of stock bills when the list asks for more, and stops once enough items are
 * loaded.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;
import app.util.AppUtils;
import app.util.DialogUtil;

class StockBillLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final StcokBillActivity activity;


    StockBillLoadMoreListener(StcokBillActivity activity){
        this.activity=activity;
    }

    @Override
    public void loadMore() {
        // When the loaded items already number pageCount or more, further loading is disabled and
        // a no-data toast is shown.
        if(this.activity.billItems.size() >= this.activity.pageCount) {
            this.activity.listView.setCanload(false);
            AppUtils.showToast(this.activity.context, this.activity.getString(R.string.xlistview_no_data));
        } else {
            // pageIndex moves in steps of 10; for example, 0 becomes 10 before getData is called.
            this.activity.pageIndex += 10;
            DialogUtil.showTransparentDialog(this.activity.context);
            this.activity.getData();
        }

    }
}
