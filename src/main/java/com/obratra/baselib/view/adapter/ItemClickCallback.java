package com.obratra.baselib.view.adapter;

/**
 * Click on a view inside a list row: the row's item, the clicked view's id and the row position.
 */
public class ItemClickCallback<T> {
    public void onItemClick(T item, int viewId, int position) {
    }

    public void onItemLongClick(T item, int viewId, int position) {
    }
}
