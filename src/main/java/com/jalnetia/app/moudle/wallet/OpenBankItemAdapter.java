/*
 * Binds a list of OpenBeanItemData to rows of the given layout, putting each item's name into the
 * row's item_tv view. Each convert call builds a new Lazy around ItemTextViewLazy and reads it
 * straight away, so the view lookup happens on every bind.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OpenBankItemAdapter extends BaseAdapter2<OpenBeanItemData> {

    public OpenBankItemAdapter(Activity context, ArrayList<OpenBeanItemData> mDataList, int layoutId) {
        super(context,mDataList,layoutId);
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, OpenBeanItemData item) {
        Lazy<TextView> itemTvDelegate = LazyKt.lazy(new ItemTextViewLazy(viewHolder));
        TextView item_tv = itemTvDelegate.getValue();
        item_tv.setText(item.getName());
    }
}
