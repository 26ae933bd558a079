/*
 * Holds the views of one timeline row, each found once when the holder is built, and sets the
 * row's TimelineView marker type from the view type passed in.
 */
package com.jalnetia.app.moudle.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;

public class TimelineViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;

    public TextView timeView;

    public TimelineView markerView;

    public ImageView backgroundView;

    public TimelineViewHolder(View itemView, int viewType) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.tx_name);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        backgroundView = (ImageView) itemView.findViewById(R.id.img_bg);
        markerView = (TimelineView) itemView.findViewById(R.id.time_marker);
        // The marker type is fixed at construction, so the holder keeps it for any item it later
        // binds. time_marker must be present in itemView, or this call throws.
        markerView.setMarkerType(viewType);
    }
}
