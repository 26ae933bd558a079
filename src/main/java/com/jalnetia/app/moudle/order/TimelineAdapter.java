/*
 * RecyclerView adapter that shows key/value pairs as a timeline, with the key in the name view and
 * the value in the time view. It keeps the given list by reference, so its owner adds entries to
 * that list and then notifies the adapter. The view type comes from TimelineView, based on the
 * position and the item count, and is passed to each new holder.
 */
package com.jalnetia.app.moudle.order;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.R;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineViewHolder> {
    private List<KeyValue> items;
    public TimelineAdapter(List<KeyValue> data) {
        items = data;
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder,
                                 int position) {
        KeyValue keyValue = items.get(position);
        // The first entry is drawn in orange with its background view shown, and every other entry
        // in grey.
        if (position == 0) {
            holder.nameView.setTextColor(Color.parseColor("#F15A23"));
            holder.timeView.setTextColor(Color.parseColor("#F15A23"));
        } else {
            holder.nameView.setTextColor(Color.parseColor("#999999"));
            holder.timeView.setTextColor(Color.parseColor("#999999"));
        }
        if (position == 0) {
            holder.backgroundView.setVisibility(View.VISIBLE);
        }
        holder.nameView.setText(keyValue.getKey());
        holder.timeView.setText(keyValue.getValue());

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getViewType(position, getItemCount());
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimelineViewHolder(View.inflate(parent.getContext(), R.layout.item_timeline, null), viewType);
    }
}
