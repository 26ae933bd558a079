/*
 * Binds each Article row: the title is wrapped in 《》 and the divider line is hidden on the last
 * row only. Views are found through Kotlin lazy delegates built from TitleLookup and
 * LineViewLookup over the row's ViewHolder, and the adapter's own list is used only to tell which
 * row is last.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.jalnetia.app.model.index.Article;

import java.util.List;

public final class ArticleAdapter extends BaseAdapter2<Article> {
    /**
     * Kotlin reflection metadata for the two local delegated properties, title and lineView, in
     * convert; index 0 is title and index 1 is lineView.
     */
    static final kotlin.reflect.KProperty[] $$delegatedProperties;
    private List<? extends Article> mDatas;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        kotlin.jvm.internal.PropertyReference0Impl titleProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "title", "<v#0>");
        kotlin.jvm.internal.Reflection.property0(titleProperty);
        properties[0] = titleProperty;
        kotlin.jvm.internal.PropertyReference0Impl lineViewProperty = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "lineView", "<v#1>");
        kotlin.jvm.internal.Reflection.property0(lineViewProperty);
        properties[1] = lineViewProperty;
        $$delegatedProperties = properties;
    }

    public ArticleAdapter(Activity activity, List<? extends Article> list, int i) {
        // The wildcard list is cast to the base class's List<Article> type; the same list is also
        // kept in mDatas.
        super(activity, (List<Article>) list, i);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "mDatas");
        this.mDatas = list;
    }

    @Override // com.obratra.baselib.view.adapter.BaseAdapter2
    public void convert(int i, ViewHolder viewHolder, Article article) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(article, "item");
        // Each lazy runs its lookup only on the first getValue, and at most once, so each view is
        // searched for at most once per bind.
        kotlin.Lazy titleLazy = kotlin.LazyKt.lazy(new TitleLookup(viewHolder));
        kotlin.reflect.KProperty titleProperty = $$delegatedProperties[0];
        kotlin.Lazy lineViewLazy = kotlin.LazyKt.lazy(new LineViewLookup(viewHolder));
        kotlin.reflect.KProperty lineViewProperty = $$delegatedProperties[1];
        TextView textView = (TextView) titleLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "title");
        textView.setText("《" + article.getTitle() + "》");
        // The last row is found by comparing the position with the size of the list passed to the
        // constructor; with 4 articles, position 3 hides the line and positions 0 to 2 show it.
        if (i == this.mDatas.size() - 1) {
            ViewVisibilityUtils.hide((View) lineViewLazy.getValue());
        } else {
            ViewVisibilityUtils.show((View) lineViewLazy.getValue());
        }
    }
}
