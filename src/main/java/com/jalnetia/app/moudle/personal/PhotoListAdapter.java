/*
 * Adapts the photo picker's album list for a list view, one text row per album showing its name
 * followed by its photo count in brackets. The list is held by reference, so changes made to it
 * show after notifyDataSetChanged.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The albums of the photo picker: name and photo count.
 */
public class PhotoListAdapter extends BaseAdapter {
    private final Activity context;
    private final List<PhotoBundle> albums;

    public PhotoListAdapter(Activity context, List<PhotoBundle> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public PhotoBundle getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when albums are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise the platform's
        // simple_list_item_1 row is inflated, whose root is a TextView. Example: album "Camera"
        // with 12 photos shows "Camera (12)".
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) context.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        PhotoBundle album = getItem(position);
        row.setText(album.getName() + " (" + album.getPhotos().size() + ")");
        return row;
    }
}
