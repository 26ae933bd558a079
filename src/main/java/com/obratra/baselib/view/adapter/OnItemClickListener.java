package com.obratra.baselib.view.adapter;

/** An ItemClickCallback whose implementers must handle the click. */
public abstract class OnItemClickListener<T> extends ItemClickCallback<T> {
    @Override
    public abstract void onItemClick(T item, int viewId, int position);
}
