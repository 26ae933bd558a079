/*
 * Lists unclaimed red packets in a RecyclerView inside a SmartRefreshLayout, fetching pages
 * through PlatformApi.getUnclaimedRedPackets with an UnclaimedRpListCallback2. Every onResume
 * resets to page 1 with hasMore set to true and reloads, so coming back to the screen starts the
 * list over. The page number and the more-pages flag are fields with public accessors. The static
 * requestPage lets other classes run the private loadPage.
 */
package com.jalnetia.app.moudle.redpacket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

public final class UnclaimedRedPacketActivity extends BaseColorActivity {
    /**
     * Starts true in the constructor and is set back to true on every resume.
     */
    private boolean hasMore;
    /**
     * 1-based page to request next. It starts at 1 and is reset to 1 in onResume.
     */
    private int pageNumber;
    public RedPacketAdapter adapter;
    private HashMap _$_findViewCache;

    public static final void requestPage(UnclaimedRedPacketActivity activity) {
        activity.loadPage();
    }

    private final void loadPage() {
        // Sends whatever pageNumber holds at call time, so it must be changed before calling to
        // fetch a different page.
        PlatformApi.getUnclaimedRedPackets(this.pageNumber, new UnclaimedRpListCallback2(this));
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ResourceIds.recyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Item change and move animations both last 300 ms.
        itemAnimator.setChangeDuration(300L);
        recyclerView = (RecyclerView)this._$_findCachedViewById(ResourceIds.recyclerView);
        itemAnimator = recyclerView.getItemAnimator();
        itemAnimator.setMoveDuration(300L);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.smartrefresh);
        // The footer slides without pushing the list, over-scroll bounce is off, the header pushes
        // the content down, and load-more fires automatically at the end.
        refreshLayout.setEnableFooterTranslationContent(false);
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.smartrefresh)).setEnableOverScrollBounce(false);
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.smartrefresh)).setEnableHeaderTranslationContent(true);
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.smartrefresh)).setEnableAutoLoadMore(true);
        recyclerView = (RecyclerView)this._$_findCachedViewById(ResourceIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new RedPacketAdapter(this, "");
        recyclerView = (RecyclerView)this._$_findCachedViewById(ResourceIds.recyclerView);
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initListener() {
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new UnclaimedRpBackListener(this));
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.smartrefresh)).setOnRefreshListener(new UnclaimedRpRefreshListener(this));
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.smartrefresh)).setOnLoadMoreListener(new UnclaimedRpLoadMoreListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData is empty, so this is also where the very first page is loaded. The reset
        // happens before loading, so the request always asks for page 1.
        this.hasMore = true;
        this.pageNumber = 1;
        this.loadPage();
    }

    @Override
    public void initData() {
    }

    public final RedPacketAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Same cache as in MyRedPacketActviity: created on first use, filled on a miss, and a stored
     * null is looked up again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_unclaimed_red_packet);
    }

    /**
     * Page 1 with more pages assumed, matching the state onResume restores.
     */
    public UnclaimedRedPacketActivity() {
        this.pageNumber = 1;
        this.hasMore = true;
    }

}
