/*
 * Binds Article items into list rows. For each row, convert builds lazily evaluated providers for
 * the time text, content text and divider views on the row's ViewHolder. It then fills in the
 * formatted creation time and the title. The divider is concealed on the last row and shown on
 * every other row, so a recycled row that was once last shows its line again.
 */
package com.jalnetia.app.moudle.found;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.model.index.Article;
import app.util.AppUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class ArticleAdapter extends BaseAdapter2<Article> {
    private ArrayList<Article> articles;
    // convert() 中三个局部委托属性的引用
    static final KProperty[] properties = new KProperty[]{Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "tv_time", "<v#0>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "tv_content", "<v#1>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "line", "<v#2>"))};

    public ArticleAdapter(Activity activity, ArrayList<Article> mDatas, int mItemLayoutId) {
        super(activity, mDatas, mItemLayoutId);
        // This is the same list that was handed to the base adapter; it is kept so convert can
        // tell which position is the last one.
        articles = mDatas;
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, Article item) {
        // Each Lazy runs its provider only on the first getValue, so each view is looked up at
        // most once per call of convert.
        Lazy time$delegate = LazyKt.lazy(new TimeTextProperty(viewHolder));
        KProperty property = properties[0];
        Lazy content$delegate = LazyKt.lazy(new ContentTextProperty(viewHolder));
        property = properties[1];
        Lazy line$delegate = LazyKt.lazy(new LineViewProperty(viewHolder));
        property = properties[2];
        TextView tv_time = (TextView) time$delegate.getValue();
        tv_time.setText(AppUtils.formatTime(item.getCreateTime()));
        TextView tv_content = (TextView) content$delegate.getValue();
        tv_content.setText(item.getTitle());
        // The last row is found by comparing with size minus one. With 5 articles, position 4
        // conceals the line and positions 0 to 3 show it.
        if (position == articles.size() - 1) {
            ViewVisibilityUtils.conceal((View) line$delegate.getValue());
        } else {
            ViewVisibilityUtils.show((View) line$delegate.getValue());
        }
    }
}
