/*
 * RecyclerView adapter that turns a list of stock movement records into rows showing direction
 * icon, signed quantity, physical or virtual tag, nickname, time, reason, product image, name and
 * spec. onCreateViewHolder inflates the layout resource given at construction, and
 * RecordViewHolder resolves each child view lazily through one finder class per view id.
 * onBindViewHolder then reads one RecordDetails and writes it into those views. The list reference
 * is kept as passed, so whoever owns it must mutate it and call a notify method for rows to
 * change.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.homedata.StatisticsRecordData;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.util.AppUtils;

import java.util.List;

public final class InventoryRecordAdapter extends RecyclerView.Adapter<InventoryRecordAdapter.RecordViewHolder>  {

    private Activity activity;
    /**
     * Same list object the caller passed in, not a copy; row positions index straight into it.
     */
    private List<StatisticsRecordData.RecordDetails> items;
    /**
     * Item layout inflated for every row; it must contain every view id the finder classes look
     * up.
     */
    private int layoutRes;

    public InventoryRecordAdapter(Activity context, List<StatisticsRecordData.RecordDetails> mDataList, int layoutRes) {
        this.activity = context;
        this.items = mDataList;
        this.layoutRes = layoutRes;
    }

    /**
     * Fills one row: stock direction first, then inventory type, then the text fields and the
     * image. Every view write is guarded by a null check on the holder and the looked-up view, so
     * a layout missing an id just leaves that field blank.
     */
    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        StatisticsRecordData.RecordDetails details = items.get(position);

        // Literal-first equals means a null type name does not throw, though getWarehouseType()
        // itself must return non-null. "WAREHOUSE_IN" gets the in-stock icon and a plus sign
        // (quantity 5 shows "+5"), "WAREHOUSE_EX" gets the out-stock icon and the bare number
        // ("5"), and any other name writes neither view, so a recycled holder keeps what the
        // previous row set there.
        if (!"WAREHOUSE_IN".equals(details.getWarehouseType().getName())) {
            if ("WAREHOUSE_EX".equals(details.getWarehouseType().getName())) {
                if (holder != null && holder.getIconFlag() != null) {
                    holder.getIconFlag().setImageResource(R.drawable.app_icon_out_stock);
                }
                if (holder != null && holder.getCount() != null) {
                    holder.getCount().setText( String.valueOf(details.getQuantity()));
                }
            }
        } else {
            if (holder != null && holder.getCount()!= null) {
                holder.getCount().setText("+" + String.valueOf(details.getQuantity()));
            }

            if (holder != null && holder.getIconFlag() != null) {
                holder.getIconFlag().setImageResource(R.drawable.icon_in_stock);
            }
        }

        // Only the exact name "PHYSICAL" gets the 实物 label in app_color with the green outline;
        // every other value, null name included, falls to the 虚拟 label in the theme colour and
        // outline.
        if ("PHYSICAL".equals(details.getInventoryType().getName())) {

            if (holder != null && holder.getType() != null) {
                holder.getType().setText("实物");
            }

            if (holder != null && holder.getType() != null) {
                holder.getType().setTextColor(activity.getResources().getColor(R.color.app_color));
            }

            if (holder != null && holder.getType() != null) {
                holder.getType().setBackgroundResource(R.drawable.app_green_stork_w_z);
            }

        } else {

            if (holder != null && holder.getType() != null) {
                holder.getType().setText("虚拟");
            }

            if (holder != null && holder.getType() != null) {
                holder.getType().setTextColor(activity.getResources().getColor(R.color.app_theme_color));
            }

            if (holder != null && holder.getType() != null) {
                holder.getType().setBackgroundResource(R.drawable.app_theme_stork_w_z);
            }
        }

        // getName2 is backed by tv_name and shows the record's extNickname.
        if (holder != null && holder.getName2()!=null) {
            holder.getName2().setText(details.getExtNickname());
        }


        if (holder != null && holder.getTime()!=null) {
            // createTime goes through AppUtils.formatDateTime before display rather than being
            // shown raw.
            holder.getTime().setText(AppUtils.formatDateTime(details.getCreateTime()));
        }

        if (holder != null && holder.getDescribe() != null) {
            holder.getDescribe().setText(details.getReason().getText());
        }

        // Glide loads the product image as a bitmap and shows default_app while it loads.
        BitmapTypeRequest request = Glide.with(activity).load(details.getProductImage()).asBitmap();
        request.placeholder(R.drawable.default_app);
        // The ImageView comes from the holder's lazy productCover, so this is the first lookup of
        // iv_productCover for a fresh holder.
        request.into(holder != null ? holder.getProductCover() : null);

        if (holder != null && holder.getProductName()!= null) {
            holder.getProductName().setText(details.getProductName());
        }

        if (holder != null && holder.getSpec() != null) {
            holder.getSpec().setText(details.getSize());
        }
    }


    /**
     * Row count follows the current size of the shared list, so appends made by the list's owner
     * show after notifyDataSetChanged.
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : null;
    }

    /**
     * viewType is ignored, so every row uses the single layoutRes. Passing parent with
     * attachToRoot false gives the item correct layout params while leaving attachment to
     * RecyclerView.
     */
    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent != null ? parent.getContext() : null);
        View view = inflater.inflate(this.layoutRes, parent, false);
        return new RecordViewHolder(view );
    }

    /**
     * Holds one Lazy per child view, so each findViewById runs at most once per holder even though
     * the holder is rebound many times as rows scroll.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {

        private final Lazy iconFlag;
        private final Lazy name;
        private final Lazy describe;
        private final Lazy time;
        private final Lazy productCover;
        private final Lazy productName;
        private final Lazy spec;
        private final Lazy type;
        private final Lazy count;
        // Kotlin property references for the lazily bound views
        final KProperty[] viewFields;


        {
            // Property references in slot order icon_flag, tv_name, tv_describe, tv_time,
            // iv_productCover, tv_productName, tv_spec, tv_type, tv_count; each getter reads the
            // slot that matches its view, for example getCount reads slot 8, while the returned
            // view comes from the Lazy alone.
            viewFields = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "icon_flag", "getIcon_flag()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "tv_name", "getTv_name()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "tv_describe", "getTv_describe()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "tv_time", "getTv_time()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "iv_productCover", "getIv_productCover()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "tv_productName", "getTv_productName()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "tv_spec", "getTv_spec()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "tv_type", "getTv_type()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordViewHolder.class), "tv_count", "getTv_count()Landroid/widget/TextView;"))};
        }


        /**
         * Only wraps finders here; no view is looked up until the matching getter is first called,
         * usually from onBindViewHolder.
         */
        public RecordViewHolder(View itemView) {
            super(itemView);

            this.iconFlag = LazyKt.lazy(new IconFlagViewFinder(itemView));
            this.name = LazyKt.lazy(new NameViewFinder(itemView));
            this.describe = LazyKt.lazy(new DescribeViewFinder(itemView));
            this.time = LazyKt.lazy(new TimeViewFinder(itemView));
            this.productCover = LazyKt.lazy(new ProductCoverViewFinder(itemView));
            this.productName = LazyKt.lazy(new ProductNameViewFinder(itemView));
            this.spec = LazyKt.lazy(new SpecViewFinder(itemView));
            this.type = LazyKt.lazy(new TypeViewFinder(itemView));
            this.count = LazyKt.lazy(new CountViewFinder(itemView));

        }

        /**
         * Each getter below follows one pattern: fetch the Lazy, read the matching viewFields
         * slot, and cast the Lazy's cached value to the view type.
         */
        public final ImageView getIconFlag() {
            Lazy lazy = this.iconFlag;
            KProperty property = this.viewFields[0];
            return (ImageView)lazy.getValue();
        }

        public final ImageView getProductCover() {
            Lazy lazy = this.productCover;
            KProperty property = this.viewFields[4];
            return (ImageView)lazy.getValue();
        }

        public final TextView getCount() {
            Lazy lazy = this.count;
            KProperty property = this.viewFields[8];
            return (TextView)lazy.getValue();
        }

        public final TextView getDescribe() {
            Lazy lazy = this.describe;
            KProperty property = this.viewFields[2];
            return (TextView)lazy.getValue();
        }

        /**
         * Reads the name Lazy, which NameViewFinder resolves to tv_name.
         */
        public final TextView getName2() {
            Lazy lazy = this.name;
            KProperty property = this.viewFields[1];
            return (TextView)lazy.getValue();
        }

        public final TextView getProductName() {
            Lazy lazy = this.productName;
            KProperty property = this.viewFields[5];
            return (TextView)lazy.getValue();
        }

        public final TextView getSpec() {
            Lazy lazy = this.spec;
            KProperty property = this.viewFields[6];
            return (TextView)lazy.getValue();
        }

        public final TextView getTime() {
            Lazy lazy = this.time;
            KProperty property = this.viewFields[3];
            return (TextView)lazy.getValue();
        }

        public final TextView getType() {
            Lazy lazy = this.type;
            KProperty property = this.viewFields[7];
            return (TextView)lazy.getValue();
        }
    }
}
