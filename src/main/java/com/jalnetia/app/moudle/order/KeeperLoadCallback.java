/*
 * Handles the keeper list loaded for a stock item. A successful response with exactly one keeper
 * goes straight to ChangeLowerStockActivity with that keeper. Any other count replaces the
 * fragment's keeper list, refreshes its adapter and opens the keeper dialog for the item.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.KeeperData;
import com.jalnetia.app.model.order.StockItem;

import java.util.List;

class KeeperLoadCallback extends JsonResponseHandler<SuperRequest<List<KeeperData>>>
{

    KeeperLoadCallback(StockListFragment stockfragment, StockItem stockitem, int i)
    {
        owner = stockfragment;
        item = stockitem;
        position = i;
    }

    @Override
    public void onSuccess(int i, SuperRequest<List<KeeperData>> superrequest)
    {
        // A null or not-ok response is ignored.
        if(superrequest != null && superrequest.isOk())
        {
            // A response with zero keepers also takes the dialog path.
            if(superrequest.getData().size() == 1)
            {
                Intent intent = new Intent(owner.activity, ChangeLowerStockActivity.class);
                intent.putExtra("object", item);
                intent.putExtra("position", position);
                intent.putExtra("keeper", superrequest.getData().get(0));
                owner.startActivity(intent);
            } else
            {
                owner.keepers.clear();
                owner.keepers.addAll(superrequest.getData());
                owner.keeperAdapter.notifyDataSetChanged();
                owner.showKeeperDialog(item, position);
            }
        }
    }

    final StockListFragment owner;
    final StockItem item;
    final int position;
}
