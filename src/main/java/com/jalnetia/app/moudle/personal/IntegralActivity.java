/*
 * Shows the user's point rules in a list, plus an article banner, and links to the points store,
 * the point detail screen and the article. initData requests the rules and searches
 * PLATFORM_MERCHANTS articles through callbacks that receive this activity. Static accessors let
 * that code read the adapter, rule list and article, set the article and raise needRefresh.
 * onResume reloads the rules once after needRefresh has been set.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.model.personal.IntegralRuleData;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.HashMap;

public final class IntegralActivity extends BaseActivity {
    private IntegralRuleAdapter adapter;
    private Article article;
    private ArrayList<IntegralRuleData> ruleList = new ArrayList<>();

    private boolean needRefresh;
    /**
     * Holds views found by id so that repeated lookups skip findViewById.
     */
    private HashMap _$_findViewCache;

    @Override
    public void initData() {
        loadData();
        PlatformApi.searchArticles(0, "PLATFORM_MERCHANTS", null, new IntegralArticleCallback(this));

    }

    @Override
    public void initListener() {
        QTitleLayout qTitleLayout = (QTitleLayout) _$_findCachedViewById(ResourceIds.titleView);
        qTitleLayout.setOnLeftImageViewClickListener(new IntegralTitleBackListener(this));

        TextView tv_store = (TextView) _$_findCachedViewById(ResourceIds.tv_store);
        tv_store.setOnClickListener(new IntegralPointsClickListener(this));

        ImageView im_detail = (ImageView) _$_findCachedViewById(ResourceIds.im_detail);
        im_detail.setOnClickListener(new IntegralDetailClickListener(this));

        ImageView img_integral_activity = (ImageView) _$_findCachedViewById(ResourceIds.img_integral_activity);
        img_integral_activity.setOnClickListener(new ArticleClickListener(this));

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {

        // The adapter gets the ruleList instance itself, so filling that list through getRuleList
        // changes the rows it shows once it is notified.
        adapter = new IntegralRuleAdapter(context, ruleList, R.layout.item_integralrule_layout);
        QListView rule = (QListView) _$_findCachedViewById(ResourceIds.lv_rule);
        rule.setAdapter(adapter);
    }

    @Override
    public void setContentView() {
        setColor(R.color.integral_title_color);
        setContentView(R.layout.activity_myintegral_layout);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request to refresh causes exactly one
        // reload.
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }

    }

    private void loadData() {
        PlatformApi.getPointRules(new IntegralRuleCallback(this));
    }

    /**
     * These static accessors reach the private fields through an activity argument.
     */
    public static final Article getArticle(IntegralActivity activity) {
        return activity.article;
    }

    public static final IntegralRuleAdapter getAdapter(IntegralActivity activity) {
        return activity.adapter;
    }

    public static final ArrayList getRuleList(IntegralActivity activity) {
        return activity.ruleList;
    }

    public static final void setNeedRefresh(IntegralActivity activity, boolean needRefresh) {
        activity.needRefresh = needRefresh;
    }

    public static final void setArticle(IntegralActivity activity, Article article) {
        activity.article = article;
    }

    /**
     * On a miss the result of findViewById is cached even if it is null. A null entry is looked up
     * again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
