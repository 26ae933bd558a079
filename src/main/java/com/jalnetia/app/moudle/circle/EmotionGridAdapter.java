/*
 * Lays out one page of emotion names as square image cells, with one extra trailing cell for
 * delete. getCount is the emotion count plus one, and getItem returns null for that last cell.
 * getView shows the delete icon there and the emotion's resource in every other cell.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalnetia.app.R;

import app.util.EmojiMap;

import java.util.List;

/**
 * One page of emotions; the cell after the last emotion is the delete key.
 */
public class EmotionGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> emotions;
    private final int gridWidth;

    public EmotionGridAdapter(Context context, List<String> emotions, int gridWidth) {
        this.context = context;
        this.emotions = emotions;
        this.gridWidth = gridWidth;
    }

    @Override
    public int getCount() {
        // For example, a page of 20 emotions has 21 cells, and the cell at position 20 is delete.
        return emotions.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < emotions.size() ? emotions.get(position) : null;
    }

    /**
     * Unlike getItem, this has no check for the delete cell, so position must be below the emotion
     * count.
     */
    public String getEmotion(int position) {
        return emotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(gridWidth, gridWidth));
        cell.setImageResource(position < emotions.size() ? EmojiMap.getEmojiResId(emotions.get(position)) : R.drawable.delete_icon);
        return cell;
    }
}
