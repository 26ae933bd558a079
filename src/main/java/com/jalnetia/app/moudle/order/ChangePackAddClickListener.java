/*
 * Forwards a tap on a row's plus button to the adapter's item click callback, passing the row's
 * item, the add-button id as the action and the row position.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangePackData;

class ChangePackAddClickListener
        implements View.OnClickListener
{

    ChangePackAddClickListener(ChangePackAdapter changepackadapter, ChangePackData changepackdata, int i)
    {
        adapter = changepackadapter;
        items = changepackdata;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        adapter.itemClickCallback.onItemClick(items, R.id.add_button, position);
    }

    final ChangePackAdapter adapter;
    final ChangePackData items;
    final int position;
}
