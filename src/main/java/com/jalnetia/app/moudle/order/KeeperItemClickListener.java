/*
 * When a keeper is picked from the list, opens ChangeLowerStockActivity with the stock item under
 * object, its position under position and the chosen keeper under keeper. These are the same
 * extras the single-keeper path of KeeperLoadCallback uses.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.model.order.KeeperData;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class KeeperItemClickListener extends ItemClickCallback<KeeperData>
{

    KeeperItemClickListener(StockListFragment stockfragment, StockItem stockitem, int i)
    {
        owner = stockfragment;
        item = stockitem;
        position = i;
    }

    @Override
    public void onItemClick(KeeperData keeperdata, int i, int j)
    {
        super.onItemClick(keeperdata, i, j);
        Intent intent = new Intent(owner.activity, ChangeLowerStockActivity.class);
        intent.putExtra("object", item);
        intent.putExtra("position", position);
        intent.putExtra("keeper", keeperdata);
        owner.startActivity(intent);
    }

    final StockListFragment owner;
    final StockItem item;
    final int position;
}
