/*
 * Feeds a grid with square thumbnails of the given photo items, loading each one from its local
 * path through Universal Image Loader. The list is kept by reference and read on every call. A
 * change to selectedPosition shows only after the grid redraws its rows.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The photos of one album in a grid; the one at selectedPosition (-1: none) is framed.
 */
public class PhotoAdapter extends BaseAdapter {
    public int selectedPosition = -1;
    private final Activity context;
    private final List<PhotoUpImageItem> photos;

    public PhotoAdapter(Activity context, List<PhotoUpImageItem> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public PhotoUpImageItem getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when it is already an ImageView, and otherwise makes a new one.
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Each cell is a square a quarter of the screen width wide, for example 270 by 270 pixels
        // on a screen 1080 pixels wide.
        int size = context.getResources().getDisplayMetrics().widthPixels / 4;
        image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setPadding(4, 4, 4, 4);
        // The 4-pixel padding leaves the background visible as a frame, which is coloured only at
        // the selected position.
        image.setBackgroundColor(position == selectedPosition ? Color.parseColor("#ff7518") : Color.TRANSPARENT);
        ImageLoader.getInstance().displayImage("file://" + getItem(position).getImagePath(), image);
        return image;
    }
}
