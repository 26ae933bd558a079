/*
 * Base list adapter: rows come from ViewHolder.get, which reuses a recycled row's holder, and the
 * subclass fills them in convert. When a callback is set, each getView call binds click and
 * long-click listeners on the row view that pass the item, the row view's id and the position. All
 * the getters return the same stored list, and all the setters set the same callback field.
 */
package com.obratra.baselib.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a List&lt;T&gt; with one row layout: each row gets a ViewHolder and is filled
 * by convert(position, holder, item). Rows report clicks through itemClickCallback.
 */
public abstract class BaseAdapter2<T> extends BaseAdapter {
    protected Activity context;
    protected List<T> list;
    protected int layoutId;
    public ItemClickCallback<T> itemClickCallback;

    public BaseAdapter2(Activity context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void convert(int position, ViewHolder holder, T item);

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // No bounds check here; getView asks only for positions below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids move with the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
        convert(position, holder, getItem(position));
        if (itemClickCallback != null) {
            // Row clicks report the row view's id (e.g. parentId on a row root); convert runs first, so a callback it sets is wired too.
            final T item = getItem(position);
            final int row = position;
            // The listeners are set again on every call, so a recycled row reports its current
            // item and position, not those of its earlier binding.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickCallback.onItemClick(item, v.getId(), row);
                }
            });
            holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickCallback.onItemLongClick(item, v.getId(), row);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
        return holder.getConvertView();
    }

    public Activity getContext() {
        return context;
    }

    public Activity getActivity() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getDataList() {
        return list;
    }

    public List<T> getData() {
        return list;
    }

    public List<T> getItems() {
        return list;
    }

    public void setItemClickCallback(ItemClickCallback<T> callback) {
        this.itemClickCallback = callback;
    }

    public void setOnItemClickListener(ItemClickCallback<T> callback) {
        this.itemClickCallback = callback;
    }

    public void setOnItemClickCallback(ItemClickCallback<T> callback) {
        this.itemClickCallback = callback;
    }

    public void setOnItemViewClickListener(ItemClickCallback<T> callback) {
        this.itemClickCallback = callback;
    }
}
