/*
 * RecyclerView adapter for picked images, capped at maxCount. setItems copies the given list and,
 * while it holds fewer than maxCount entries, appends a blank ImageItem that is drawn as an add
 * button. getItems strips that slot off again. Each holder reports a click to the registered
 * listener with the item's index, or with -1 for the add slot.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.imagepicker.ImagePicker;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class OrderImageAdapter extends RecyclerView.Adapter<OrderImageAdapter.ImageViewHolder> {

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private int maxCount;
    private List<ImageItem> items;
    /**
     * True exactly when the last entry of items is the placeholder appended by setItems.
     */
    private boolean hasAddButton;
    private Context context;
    private OnItemClickListener listener;
    private LayoutInflater inflater;

    public OrderImageAdapter(Context context, List<ImageItem> items, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_recycle_layout, parent, false));
    }

    public void setItems(List<ImageItem> items) {
        // The copy lets the placeholder be added without touching the caller's list. For example,
        // maxCount 9 and 3 images give 4 entries, and the fourth is the add slot.
        this.items = new ArrayList<>(items);
        if (getItemCount() < maxCount) {
            this.items.add(new ImageItem());
            hasAddButton = true;
        } else {
            hasAddButton = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getItems() {
        if (hasAddButton) {
            // Returns a new list without the placeholder; when there is no add slot, the internal
            // list itself is returned.
            return new ArrayList<>(items.subList(0, items.size() - 1));
        }
        return items;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        /**
         * The index passed to the listener; -1 marks the add slot.
         */
        private int position;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = items.get(position);
            // The last position is the add slot only when hasAddButton is set; at maxCount every
            // position is a real image.
            if (hasAddButton && position == getItemCount() - 1) {
                imageView.setImageResource(R.drawable.icon_auditing);
                this.position = -1;
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, item.path, imageView, item.width, item.height);
                this.position = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        }
    }
}
