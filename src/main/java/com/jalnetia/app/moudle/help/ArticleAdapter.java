/*
 * Binds help-center articles to list rows: each row gets a cover image loaded through Glide, the
 * title, the formatted creation time and a divider. convert fills one row from its Article and
 * hides the divider only on the last position.
 */
package com.jalnetia.app.moudle.help;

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

import java.util.ArrayList;

/**
 * 帮助中心文章列表
 */
public final class ArticleAdapter extends BaseAdapter2<Article> {

    /**
     * Holds the list reference given to the constructor; it is used only to find the last position
     * in convert.
     */
    private ArrayList<Article> datas;

    public ArticleAdapter(Activity context, ArrayList<Article> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.datas = mDatas;
    }


    @Override
    public void convert(int position, ViewHolder viewHolder, Article item) {

        ImageView iv_cover = (ImageView) viewHolder.getView(R.id.iv_cover);
        TextView tv_title = (TextView) viewHolder.getView(R.id.tv_title);
        TextView tv_time = (TextView) viewHolder.getView(R.id.tv_time);
        View line = viewHolder.getView(R.id.line);
        // 加载封面图
        com.bumptech.glide.BitmapTypeRequest request = com.bumptech.glide.Glide.with(getContext()).load(item.getArticleImage()).asBitmap();
        // Shows the app's default image in the cover view while the article image is still
        // loading.
        request.placeholder(R.drawable.default_app);
        request.into(iv_cover);

        tv_title.setText(item.getTitle());

        tv_time.setText(AppUtils.formatDateTime(item.getCreateTime()));

        // With 5 articles only position 4 equals size minus 1, so rows 0 to 3 keep the divider;
        // the else branch restores it on a reused row view that was hidden for an earlier last
        // position.
        if (position == datas.size() - 1) {
            // 去除分割线
            ViewVisibilityUtils.gone(line);
        } else {
            ViewVisibilityUtils.visible(line);
        }


    }

}
