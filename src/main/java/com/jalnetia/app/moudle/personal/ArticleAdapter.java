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
    static final h.e.g_2[] $$delegatedProperties;
    private List<? extends Article> mDatas;

    static {
        // Descriptors for the per-row title and lineView; convert reads them at indexes 0 and 1,
        // so this order must stay.
        h.e.g_2[] properties = new h.e.g_2[2];
        h.c.b.l titleProperty = new h.c.b.l(h.c.b.t.a(ArticleAdapter.class), "title", "<v#0>");
        h.c.b.t.a(titleProperty);
        properties[0] = titleProperty;
        h.c.b.l lineViewProperty = new h.c.b.l(h.c.b.t.a(ArticleAdapter.class), "lineView", "<v#1>");
        h.c.b.t.a(lineViewProperty);
        properties[1] = lineViewProperty;
        $$delegatedProperties = properties;
    }

    public ArticleAdapter(Activity activity, List<? extends Article> list, int i) {
        super(activity, (List<Article>) list, i);
        h.c.b.i_2.b(activity, "context");
        h.c.b.i_2.b(list, "mDatas");
        // Held here so convert can tell which row is last; it is the same list passed to super.
        this.mDatas = list;
    }

    @Override // com.obratra.baselib.view.adapter.BaseAdapter2
    public void convert(int i, ViewHolder viewHolder, Article article) {
        h.c.b.i_2.b(viewHolder, "viewHolder");
        h.c.b.i_2.b(article, "item");
        h.c_2 titleLazy = h.e_2.a(new TitleLookup(viewHolder));
        h.e.g_2 titleProperty = $$delegatedProperties[0];
        h.c_2 lineViewLazy = h.e_2.a(new LineViewLookup(viewHolder));
        h.e.g_2 lineViewProperty = $$delegatedProperties[1];
        TextView textView = (TextView) titleLazy.getValue();
        h.c.b.i_2.a((Object) textView, "title");
        // Wraps the title in book-title marks, e.g. Foo becomes 《Foo》.
        textView.setText("《" + article.getTitle() + "》");
        // The last row hides its divider so the list ends without a trailing line. With 5
        // articles, row 4 hides it and rows 0 to 3 show it.
        if (i == this.mDatas.size() - 1) {
            ViewVisibilityUtils.hide((View) lineViewLazy.getValue());
        } else {
            ViewVisibilityUtils.show((View) lineViewLazy.getValue());
        }
    }
}
