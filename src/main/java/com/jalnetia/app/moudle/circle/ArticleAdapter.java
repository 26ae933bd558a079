/*
 * Binds Article objects to list rows. Each row gets a title, an icon chosen by article type, and a
 * divider that is hidden on the last row. When keys were given to the constructor, the row also
 * gets a tag that is shown only for articles that have pictures.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.Collection;
import java.util.List;

/**
 * 显示文章列表使用的listview adpater
 */

public class ArticleAdapter extends BaseAdapter2<Article> {
    /**
     * Only whether keys exist matters, not their values: a non-null, non-empty array turns on the
     * picture-tag logic in convert.
     */
    private String[] tags;

    public ArticleAdapter(Activity context, List<Article> mList, int layoutResouceId, String... keys) {
        super(context, mList, layoutResouceId);
        this.tags = keys;

    }

    @Override
    public void convert(int position, ViewHolder holder, Article obj) {
        TextView titleView = (TextView) holder.getView(R.id.tv_title);
        ImageView iv_driver = (ImageView) holder.getView(R.id.recommand_tag);
        View viewDirver = holder.getView(R.id.view_driver);
        // A null type falls through to the default icon, and the type match ignores case.
        if (obj.getArticleType() != null && obj.getArticleType().equalsIgnoreCase("MERCHANTS_RECRUIT")) {
            iv_driver.setImageResource(R.drawable.icon_circle_recruit);
        } else {
            iv_driver.setImageResource(R.drawable.icon_file_index);
        }
        titleView.setText(obj.getTitle());
        // Compared with the full list size, so with 5 articles only position 4 loses its divider.
        if (position == getList().size() - 1) {
            ViewVisibilityUtils.hide(viewDirver);
        } else {
            ViewVisibilityUtils.show(viewDirver);
        }
        // Without keys the tag view is never touched, so it keeps whatever visibility the layout
        // or a recycled row left it with.
        if (tags != null && tags.length > 0) {
            TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);
            if (AppUtils.isNotEmpty((Collection) obj.getPictures())) {
                ViewVisibilityUtils.show(tv_tag);
            } else {
                ViewVisibilityUtils.hide(tv_tag);
            }
        }
    }
}
