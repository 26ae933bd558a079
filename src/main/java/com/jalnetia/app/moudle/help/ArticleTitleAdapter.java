/*
 * Fills help-center rows that show only an article title, looking up the title text and the
 * divider through two small finder objects and hiding the divider on the last row.
 */
package com.jalnetia.app.moudle.help;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;

/**
 * 帮助中心文章标题列表
 */
public final class ArticleTitleAdapter extends BaseAdapter2<Article> {

    private ArrayList<Article> datas;

    public ArticleTitleAdapter(Activity context, ArrayList<Article> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.datas = mDatas;
    }


    @Override
    public void convert(int position, ViewHolder viewHolder, Article item) {
        // Each finder is built and invoked at once, so both lookups run on every bind.
        TextView tv_content = new ContentViewFinder(viewHolder).invoke();
        View line = new LineViewFinder(viewHolder).invoke();

        tv_content.setText(item.getTitle());
        // Same last-row rule as the article list, but it uses the invisible call instead of gone;
        // the else branch shows the divider again on reused rows.
        if (position == datas.size() - 1) {
            // 去除分割线
            ViewVisibilityUtils.invisible(line);
        } else {
            ViewVisibilityUtils.visible(line);
        }
    }

}
