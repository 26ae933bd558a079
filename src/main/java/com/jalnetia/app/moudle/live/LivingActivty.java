/*
 * Lists live broadcasts in pages from PlatformApi.getLiveList. Pull-to-refresh and load-more both
 * go through loadData and the shared liveItems list. A refresh sets pageOffset to 0 and re-enables
 * load-more, while load-more sets it to the number of items already loaded. The response callback
 * replaces the list on the first page, appends on later ones and shows an empty tip when the first
 * page has no items. Tapping an item opens LiveBroadcastDetilActivity only when the item's
 * activity status code is 1.
 */
package com.jalnetia.app.moudle.live;

import android.content.Context;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.IntentHelper;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.live.LiveBroadcastBean;
import com.jalnetia.app.model.live.LiveItems;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.OnItemClickListener;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.List;

public class LivingActivty extends BaseActivity {
    private LoadMoreListView listView;
    private PtrClassicFrameLayout refreshLayout;
    private LinearLayout emptyTip;
    private QTitleLayout titleView;
    private LiveItemsAdapter adapter;
    private int pageOffset = 0;
    /**
     * Total reported by the server; load-more stops once liveItems.size() reaches it.
     */
    private int totalCount = 0;
    private List<LiveItems> liveItems = new ArrayList<>();

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_live_layout);
    }

    @Override
    public void initView() {
        listView = (LoadMoreListView) findView(R.id.lv_all);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        emptyTip = (LinearLayout) findView(R.id.pl_tip);
        titleView = (QTitleLayout) findView(R.id.head_view);
        listView.setCanload(true);
    }

    @Override
    public void initData() {
        // The adapter is given liveItems itself, so loading only mutates the list and notifies.
        adapter = new LiveItemsAdapter(activity, liveItems, R.layout.item_live_layout);
        listView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        PlatformApi.getLiveList(pageOffset, new JsonResponseHandler() {
            @Override
            public void onResponse(int code, Object json) {
                onResult(code, (SuperRequest<LiveBroadcastBean>) json);
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, clearing the refresh spinner and the load-more
                // footer either way.
                super.onFinish();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                if (listView.isLoading()) {
                    listView.finishLoading();
                }
            }

            public void onResult(int code, SuperRequest<LiveBroadcastBean> data) {
                // A null or failed response changes nothing, not even the empty tip.
                if (data != null && data.isOk()) {
                    totalCount = data.getData().getTotal();
                    if (pageOffset == 0) {
                        liveItems.clear();
                        // The empty tip is decided only from the first page; later pages never
                        // touch it.
                        if (!AppUtils.isNotEmpty(data.getData().getItems())) {
                            ViewVisibilityUtils.show(emptyTip);
                        } else {
                            ViewVisibilityUtils.gone(emptyTip);
                        }
                    }
                    liveItems.addAll(data.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The next page starts after the items already loaded: with 10 of 15 loaded, the
                // next request uses offset 10.
                // With all items loaded, load-more is switched off until the next refresh.
                if (liveItems.size() < totalCount) {
                    pageOffset = liveItems.size();
                    // A DialogUtil dialog is shown before the request starts, as on refresh.
                    DialogUtil.show(activity);
                    loadData();
                } else {
                    listView.setCanload(false);
                    AppUtils.showToast((Context) activity, getString(R.string.xlistview_no_data));
                }
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a network the spinner stops at once and no request is sent.
                if (!AppUtils.isNetworkAvailable(MbbAplication.getInstance())) {
                    refreshLayout.refreshComplete();
                } else {
                    DialogUtil.show(activity);
                    // Load-more is re-enabled because it may have been switched off after the last
                    // page.
                    listView.setCanload(true);
                    pageOffset = 0;
                    loadData();
                }
            }
        });
        // adapter is created in initData, so initData must run before initListener.
        adapter.setOnItemClickListener(new OnItemClickListener<LiveItems>() {
            @Override
            public void onItemClick(LiveItems items, int position, int viewType) {
                if (items.getActivityStatus().getCode() == 1) {
                    // The item's cast source string is passed to the detail screen.
                    IntentHelper.startWithString(activity, items.getCastSource(), LiveBroadcastDetilActivity.class);
                }
            }
        });
    }

    @Override
    public void initIntentData() {

    }
}
