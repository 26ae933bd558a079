/*
 * Binds one group-buy activity record to a list row: status with buyer count, open time, product
 * title, first-spec sale price, profit, product image and a consumer-or-agent tag. For each row,
 * convert wraps the holder in seven lazies, one per view, and reads each value as it fills that
 * view. The status, create time, product and spec list each have a null fallback, so a partly
 * empty record still binds.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.jalnetia.app.model.groupbuy.GroupBuyState;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Adapter over GroupBuyActivityBean records; convert is the per-row hook it overrides from
 * BaseAdapter2.
 */
public final class GroupBuyAdapter2 extends BaseAdapter2<GroupBuyActivityBean> {
    // Property references of the lazily looked-up item views
    static final KProperty[] viewDelegates = new KProperty[] {
        Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupBuyAdapter2.class),
                "tv_buy_peoplecount", "<v#0>")),
        Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupBuyAdapter2.class),
                "tv_end_time", "<v#1>")),
        Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupBuyAdapter2.class),
                "iv_commodity_pic", "<v#2>")),
        Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupBuyAdapter2.class),
                "tv_commodity_title", "<v#3>")),
        Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupBuyAdapter2.class),
                "tv_commodity_price", "<v#4>")),
        Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupBuyAdapter2.class),
                "tv_profit", "<v#5>")),
        Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupBuyAdapter2.class),
                "tv_is_consumer_tag", "<v#6>"))
    };

    /**
     * Hands the activity, data list and row layout id straight to the base adapter.
     */
    public GroupBuyAdapter2(Activity context, ArrayList<GroupBuyActivityBean> mDatas,
                            int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * Fills the row from item alone, so what is shown depends only on the record and on whether it
     * is a consumer group.
     */
    @Override
    public void convert(int position, ViewHolder viewHolder,
                  GroupBuyActivityBean item) {
        // Each lazy is built around a finder given this holder, and its value is cast to the view
        // it yields; the finder only runs when that value is first read below.
        Lazy peopleCount$delegate = LazyKt.lazy(new BuyPeopleCountFinder(viewHolder));
        KProperty peopleCountProperty = viewDelegates[0];

        Lazy endTime$delegate = LazyKt.lazy(new EndTimeFinder(viewHolder));
        KProperty endTimeProperty = viewDelegates[1];

        Lazy picView$delegate = LazyKt.lazy(new CommodityPicFinder(viewHolder));
        KProperty picViewProperty = viewDelegates[2];

        Lazy title$delegate = LazyKt.lazy(new CommodityTitleFinder(viewHolder));
        KProperty titleProperty = viewDelegates[3];

        Lazy price$delegate = LazyKt.lazy(new CommodityPriceFinder(viewHolder));
        KProperty priceProperty = viewDelegates[4];

        Lazy profit$delegate = LazyKt.lazy(new ProfitFinder(viewHolder));
        KProperty profitProperty = viewDelegates[5];

        Lazy isConsumer$delegate = LazyKt.lazy(new ConsumerTagFinder(viewHolder));
        KProperty isConsumerProperty = viewDelegates[6];

        TextView peopleCountView = (TextView) peopleCount$delegate.getValue();
        GroupBuyState orderStatus = item.getGroupOrderStatus();
        // A null status gives an empty prefix; e.g. status text S with 3 purchased gives S(3人购买).
        peopleCountView.setText((orderStatus != null ? orderStatus.getText() : "") + "(" +
                item.getPurchased() + "人购买)");
        TextView endTimeView = (TextView) endTime$delegate.getValue();
        Long createTime = item.getCreateTime();
        // A missing create time is formatted as 0L rather than skipped.
        endTimeView.setText("开团时间：" + AppUtils.formatTime(createTime != null ? createTime.longValue() : 0L));
        TextView titleView = (TextView) title$delegate.getValue();
        GroupBuyActivityBean.Product product = item.getProduct();
        // With no product the title is set to null.
        titleView.setText(product != null ? product.getProductName() : null);
        TextView priceView = (TextView) price$delegate.getValue();
        StringBuilder sb = (new StringBuilder()).append("拼团价：¥");
        GroupBuyActivityBean.Product priceProduct = item.getProduct();
        List specList = priceProduct != null ? priceProduct.getProductSpecs() : null;
        // Only the first spec's sale price is shown; a null product or a null or empty spec list
        // leaves the price label with no amount.
        GroupBuyActivityBean.Product.ProductSpecs specs = specList != null && !specList.isEmpty() ? (GroupBuyActivityBean.Product.ProductSpecs) specList.get(0) : null;
        priceView.setText(specs != null ? sb.append(AppUtils.formatPrice(Long.valueOf(specs.getSalePrice()).longValue())).toString() : sb.toString());
        TextView profitView = (TextView) profit$delegate.getValue();
        profitView.setText("利润：¥" + AppUtils.formatPrice(item.getProfit()));
        GroupBuyActivityBean.Product imageProduct = item.getProduct();
        // A null product passes a null image path; the default_app drawable is passed as the third
        // argument either way.
        AppUtils.loadImage(imageProduct != null ? imageProduct.getProductImage() : null, (ImageView) picView$delegate.getValue(),
                R.drawable.default_app);
        Activity context;
        // Both branches set background and text, so a reused row never keeps the tag of a previous
        // item of the other kind: consumer groups get tag_bg_blue with 消费者, others the theme
        // colour with 代理.
        if(item.isConsumerGroup()) {
            TextView tagView = (TextView) isConsumer$delegate.getValue();
            context = this.getContext();
            tagView.setBackgroundColor(context.getResources().getColor(R.color.tag_bg_blue));
            TextView tagTextView = (TextView) isConsumer$delegate.getValue();
            tagTextView.setText("消费者");
        } else {
            TextView tagView = (TextView) isConsumer$delegate.getValue();
            context = this.getContext();
            tagView.setBackgroundColor(context.getResources().getColor(R.color.app_theme_color));
            TextView tagTextView = (TextView) isConsumer$delegate.getValue();
            tagTextView.setText("代理");
        }

    }
}
