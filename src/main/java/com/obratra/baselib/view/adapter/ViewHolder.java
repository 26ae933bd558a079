package com.obratra.baselib.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder for list adapters: inflates the row once, keeps itself as the row's tag and caches
 * the child views it has looked up. getView/findView/findViewById/getViewAs/getTypedView are
 * the same lookup.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /** Reuses the holder of convertView, or inflates layoutId when there is none. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            return (ViewHolder) convertView.getTag();
        }
        return new ViewHolder(context, parent, layoutId);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T getView(int id, Class<T> type) {
        return type.cast(getView(id));
    }

    public <T extends View> T findView(int id) {
        return getView(id);
    }

    public <T extends View> T findView(int id, Class<T> type) {
        return getView(id, type);
    }

    public View findViewById(int id) {
        return getView(id);
    }

    public <T extends View> T getViewAs(int id, Class<T> type) {
        return getView(id, type);
    }

    public <T extends View> T getTypedView(int id, Class<T> type) {
        return getView(id, type);
    }
}
