/*
 * Shows the details of one serial number: the product picture, name and spec, its level, any child
 * serial numbers, and a timeline of who held it and when it was scanned. initIntent takes the
 * serial number from the "value" extra, and initData requests its details with
 * PlatformApi.getSnDetail. The callback passes the result back through showDetail to bindDetail.
 * The timeline adapter is built over the same timelineItems list that bindDetail fills, so one
 * notifyDataSetChanged shows the new entries.
 */
package com.jalnetia.app.moudle.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.SnChild;
import com.jalnetia.app.model.order.SnDetailData;
import com.jalnetia.app.model.order.SnTrack;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScanSearchDetailActivity extends BaseColorActivity {

    private String sn;
    private HashMap _$_findViewCache;
    /**
     * Shared by reference with mTimeLineAdapter. Each entry pairs an owner line with a scan-time
     * line for one track.
     */
    private List<KeyValue> timelineItems=new ArrayList<>();


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sndetail_latout);
    }

    @Override
    public void initView() {
        ((TipsView) _$_findCachedViewById(ResourceIds.tipsView)).show();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        mTimeLineAdapter = new TimelineAdapter(timelineItems);
        // Both lookups return the same cached RecyclerView, so the layout manager and the adapter
        // land on one view.
        RecyclerView timelineView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        timelineView.setAdapter(mTimeLineAdapter);

    }

    @Override
    public void initData() {
        loadDetail();
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.qTitleLayout)).setOnLeftImageViewClickListener(new ScanSearchDetailBackClickListener(this));
    }

    private TimelineAdapter mTimeLineAdapter;

    @Override
    public void initIntent() {
        sn=getIntent().getStringExtra("value");
    }

    private final void loadDetail(){
        // Relies on sn having been read from the intent by initIntent before this request is
        // built.
        PlatformApi.getSnDetail(sn,new ScanSearchDetailCallback(this));
    }

    public static final void showDetail(ScanSearchDetailActivity activity, SnDetailData data) {
        activity.bindDetail(data);
    }

    private final void bindDetail(SnDetailData data) {
        // Glide loads the product image as a bitmap and shows the default app drawable until it
        // arrives.
        com.bumptech.glide.BitmapTypeRequest requestBuilder = com.bumptech.glide.Glide.with(this).load(data.getProductImage()).asBitmap();
        requestBuilder.placeholder(R.drawable.default_app);
        requestBuilder.into((ImageView) _$_findCachedViewById(ResourceIds.iv_logo));

        ((TextView) _$_findCachedViewById(ResourceIds.tv_productName)).setText(data.getProductName());
        ((TextView) _$_findCachedViewById(ResourceIds.tv_spec)).setText(data.getProductSpecSize());
        ViewVisibilityUtils.hide(_$_findCachedViewById(ResourceIds.v_dliver));
        Common snLevel = data.getSnLevel();
        ((TextView) _$_findCachedViewById(ResourceIds.tv_big)).setText(snLevel.getText());
        ((TextView) _$_findCachedViewById(ResourceIds.tv_sn)).setText(data.getSn());
        // The child section is shown only when the child list is non-empty; otherwise its
        // visibility stays as the layout sets it.
        if (AppUtils.isNotEmpty((Collection)(data.getChilds()))) {
            // The container is shown and then emptied, so binding again does not stack the same
            // children twice.
            ViewVisibilityUtils.show((RelativeLayout) _$_findCachedViewById(ResourceIds.rl_small));
            ((LinearLayout) _$_findCachedViewById(ResourceIds.ll_small)).removeAllViews();
            Iterable childs = data.getChilds();
            Iterator childIterator = childs.iterator();

            // one line per child serial number
            while(childIterator.hasNext()) {
                SnChild child = (SnChild)childIterator.next();
                // Each child gets a plain TextView of text size 14 that holds only its serial
                // number.
                TextView timeText= new TextView(context);
                timeText.setTextSize(14);
                timeText.setText(child.getSn());
                ((LinearLayout) _$_findCachedViewById(ResourceIds.ll_small)).addView(timeText);
            }

        }
        Iterable tracks = data.getTracks();
        Iterator trackIterator = tracks.iterator();

        // Each track is appended in the order the data gives it. The key is an owner label
        // followed by the owner's nickname, and the value is a scan-time label followed by the
        // formatted warehouse-in date.
        while(trackIterator.hasNext()) {
            SnTrack track = (SnTrack)trackIterator.next();
            List<KeyValue> items = this.timelineItems;
            User owner = track.getOwner();
            String ownerText = "归属人："+owner.getNickname();
            String timeText = "扫码时间："+AppUtils.formatDateTime(track.getWarehouseInDate());
            KeyValue keyValue = new KeyValue(ownerText, timeText);
            items.add(keyValue);
        }
        // The adapter reads timelineItems directly, so this refresh is what makes the added tracks
        // appear.
        mTimeLineAdapter.notifyDataSetChanged();

    }



    /**
     * Finds each view once by id and keeps it in a lazily created map. A null result is stored and
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }
}
