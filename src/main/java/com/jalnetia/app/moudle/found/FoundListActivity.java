/*
 * Screen that lists either articles or one kind of notification, chosen by the title string in the
 * intent's "value" extra. resolveType maps that title to a type code: 0 for articles and 1 to 3
 * for notification kinds. initData, initListener, onResume and onPause all branch on that code.
 * Each resume requests the current pageNo through PlatformApi, using a callback object bound to
 * this activity, and pausing a notification list marks that type as read.
 */
package com.jalnetia.app.moudle.found;

import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.found.NotificationBean;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.PlatformApi;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class FoundListActivity extends BaseColorActivity {
    /**
     * Holds "" until initIntent runs; getStringExtra may set it to null, and resolveType treats
     * that as type 0.
     */
    String value = "";

    private QTitleLayout titleLayout;
    SmartRefreshLayout smartRefreshLayout;
    ListView listView;
    /**
     * Page index sent with each load request; it starts at 0.
     */
    int pageNo = 0;
    int pageSize = 0;
    NotificationAdapter notificationAdapter;
    ArticleAdapter2 articleAdapter;
    TipsView tipsView;
    @Override
    public void initData() {
        // Type 0 gets the article adapter and its own empty-state text; every other type shares
        // the notification adapter.
        if(resolveType(value) == 0){
            tipsView.setTipsTt("您还没有相关的头条文章");
            articleAdapter = new ArticleAdapter2(articles,context);
            listView.setAdapter(articleAdapter);
        }else {
            notificationAdapter = new NotificationAdapter(notifications, context);
            listView.setAdapter(notificationAdapter);
        }

    }

    @Override
    public void initIntent() {
        value = getIntent().getStringExtra("value");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new FoundListBackListener(this));

        smartRefreshLayout.setOnRefreshLoadMoreListener(new FoundListRefreshListener(this));

        // Item clicks are wired only for the article list.
        if(resolveType(value) == 0){
            listView.setOnItemClickListener(new FoundListItemClickListener(this));
        }
    }

    @Override
    public void initView() {
        smartRefreshLayout = (SmartRefreshLayout)getView(R.id.smartrefresh);
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        listView = (ListView) getView(R.id.lv_product);
        tipsView = (TipsView) getView(R.id.tipsView);
        titleLayout.setMidText(value);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only notification types are marked read on pause; the article list (type 0) skips this.
        if (resolveType(value) != 0) {
            markAsRead(resolveType(value));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load runs on every resume, so coming back from another screen requests the list
        // again.
        loadData(resolveType(value));
    }

    List<NotificationBean> notifications = new ArrayList<>();
    List<Article> articles = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_publiclodemorelistview_layout);
    }

    final void loadData(int type) {
        DialogUtil.showTransparentDialog(context);
        if(type == 0){
            // Articles are searched with the fixed "SYSTEM_MESSAGE" argument and null in the third
            // position.
            PlatformApi.searchArticles(pageNo,"SYSTEM_MESSAGE",null, new FoundListArticleCallback(this));
        }else {
            PlatformApi.getNotifications(pageNo,type, new FoundListNotificationCallback(this));
        }

    }

    private void markAsRead(int type) {
        PlatformApi.updateNotificationReadTime(type, new FoundListCompleteCallback(this));
    }

    void readMessage(long id) {
        PlatformApi.favoriteSystemMessage(id, new FoundListAckCallback(this));
    }

    /**
     * Compares against localized resource strings, so only exactly matching titles select 1, 2 or
     * 3; any other title or null falls through to 0.
     */
    int resolveType(String value) {
        if (getString(R.string.found_wallet_ntf).equals(value)) {
            return 3;
        } else if (getString(R.string.found_order_ntf).equals(value)) {
            return 2;
        } else if (getString(R.string.found_product_ntf).equals(value)) {
            return 1;
        } else {
            return 0;
        }
    }
}
