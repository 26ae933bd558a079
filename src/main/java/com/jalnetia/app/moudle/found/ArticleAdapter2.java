/*
 * Adapts a list of Article objects to a ListView using item_article_layout, showing each article's
 * formatted creation time, title and image. Rows are recycled: a new row is inflated once and its
 * three child views are cached in a ViewHolder stored as the row's tag. Later calls for that row
 * rebind the cached holder instead of looking the views up again.
 */
package com.jalnetia.app.moudle.found;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.index.Article;

import java.util.List;

import app.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ArticleAdapter2 extends BaseAdapter {
    private List<Article> articles;
    private LayoutInflater inflater;
    private Context context;

    public ArticleAdapter2(List<Article> articles, Context context) {
        this.articles = articles;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows.
        return articles == null ? 0 : articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles == null ? 0 : articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row slot rather than the article.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the ListView does not apply its layout params to the row's root
            // view.
            convertView = inflater.inflate(R.layout.item_article_layout, null);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.imageView = (ImageView) convertView.findViewById(R.id.tv_articleImage);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.timeText.setText(AppUtils.formatTime(articles.get(position).getCreateTime()));
        holder.titleText.setText(articles.get(position).getTitle());
        // The image is requested through Universal Image Loader with options built from
        // default_app, and a recycled row reuses the same ImageView.
        ImageLoader.getInstance().displayImage(articles.get(position).getArticleImage(), holder.imageView, AppUtils.getImageOptions(R.drawable.default_app));
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        TextView timeText, titleText;
    }


}
