package com.obratra.baselib.view.adapter;

/** An ItemClickCallback that hands the click to onItemViewClick. */
public abstract class OnItemViewClickListener<T> extends ItemClickCallback<T> {
    public abstract void onItemViewClick(T item, int viewId, int position);

    @Override
    public void onItemClick(T item, int viewId, int position) {
        onItemViewClick(item, viewId, position);
    }
}
