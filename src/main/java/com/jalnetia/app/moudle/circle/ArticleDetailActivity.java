/*
 * Article detail screen that fills one banner with the article's picture list after the base class
 * loads its data. isBoolean() chooses AudioBanner over NotiBanner, and an empty list hides the
 * chosen banner. View lookups go through an id-to-view cache kept per activity.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import com.jalnetia.app.moudle.banner.AudioBanner;
import com.jalnetia.app.moudle.banner.NotiBanner;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

import java.util.HashMap;

/**
 * 文章详情
 */

public final class ArticleDetailActivity extends BaseArticleActivity {
    private HashMap viewCache;

    @Override
    public void initData() {
        // Runs first; the branches below read getArticle() and isBoolean() from the base class.
        super.initData();
        if (!isBoolean()) {
            if (AppUtils.isNotEmpty(getArticle().getPictures())) {//设置照片
                ViewVisibilityUtils.show((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner));
                // A single entry turns off auto-scroll and the indicator, and more entries enable
                // auto-scroll; then the source is set and scrolling starts.
                if (getArticle().getPictures().size() == 1) {
                    ((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner)).setAutoScrollEnable(false);
                    ((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner)).setIndicatorShow(false);
                } else {
                    ((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner)).setAutoScrollEnable(true);
                }
                ((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner)).setSource(getArticle().getPictures());
                ((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner)).startScroll();
                ((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner)).setOnItemClickL(new ArticlePictureClickListener(this));
            } else {
                ViewVisibilityUtils.hide((NotiBanner) _$_findCachedViewById(ResourceIds.notibanner));
            }
        } else {
            if (AppUtils.isNotEmpty(getArticle().getPictures())) {//设置音频
                ViewVisibilityUtils.show((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner));
                // Same set-up as the picture banner, but page changes go to
                // ArticleBannerPageListener instead of an item click listener.
                if (getArticle().getPictures().size() == 1) {
                    ((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner)).setAutoScrollEnable(false);
                    ((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner)).setIndicatorShow(false);
                } else {
                    ((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner)).setAutoScrollEnable(true);
                }
                ((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner)).setSource(getArticle().getPictures());
                ((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner)).startScroll();
                ((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner)).setResetView(new ArticleBannerPageListener(this));
            } else {
                ViewVisibilityUtils.hide((AudioBanner) _$_findCachedViewById(ResourceIds.articlebanner));
            }
        }
    }

    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        // A null from findViewById is stored too, but get then still returns null, so the lookup
        // repeats on the next call.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
