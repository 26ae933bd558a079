/*
 * Screen that lists scanned serial-number records page by page and leads to their details.
 * initView binds an adapter over scanData, and initData requests the current page through
 * PlatformApi.getSnList. Separate listener and callback classes reach back into the activity
 * through the static accessors at the bottom. They read or move page and totalPages, reach the
 * list and the adapter, and call loadData again. A scanning event opens the detail screen for the
 * scanned code.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.enetbus.EventBusScanning;
import com.jalnetia.app.model.order.ScanSearchData;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.IntentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ScanSearchActivity extends BaseColorActivity {


    private HashMap _$_findViewCache;
    /**
     * Page sent with the next request. It starts at 1 and is changed only from outside, through
     * setPage.
     */
    private int page = 1;
    private int totalPages;
    private  ScanSearchAdapter adapter;
     /**
      * This backing list is shared by reference with the adapter, so callbacks that change it
      * through getScanData change what the list shows.
      */
     private List<ScanSearchData> scanData = new ArrayList<ScanSearchData>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_scansearch_layout);
    }

    @Override
    public void initView() {
          adapter = new ScanSearchAdapter(context, scanData, R.layout.item_scansearch_layout);
        // The load-more view is cast to ListView only to set the adapter; the next line casts it
        // back to enable loading more.
        ListView listView = (LoadMoreListView) _$_findCachedViewById(ResourceIds.lm_scan);
        listView.setAdapter(adapter);
        ((LoadMoreListView) _$_findCachedViewById(ResourceIds.lm_scan)).setCanload(true);

    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.qTitleLayout)).setOnLeftImageViewClickListener(new ScanSearchBackListener(this));
        ((LoadMoreListView) _$_findCachedViewById(ResourceIds.lm_scan)).setOnLoadMoreListener(new ScanSearchLoadMoreListener(this));
        ((LinearLayout) _$_findCachedViewById(ResourceIds.ll_scan)).setOnClickListener(new ScanSearchCaptureClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_add)).setOnClickListener(new ScanSearchClickListener(this));
        // adapter is created in initView, so this line needs initView to have run first.
        adapter.setItemClickCallback(new ScanSearchItemClickListener(this));
    }

    private final void loadData(){
        PlatformApi.getSnList(page,new ScanSearchCallback(this));
    }


    @Override
    public void initIntent() {

    }

    public final void onEvent(EventBusScanning eventBusScanning){
        // The scanned code is handed as a string to ScanSearchDetailActivity.
        IntentHelper.startActivityFromContextWithString(context,eventBusScanning.getScanningCode(),ScanSearchDetailActivity.class);
    }



    /**
     * Looks each view up once by id and keeps it in a lazily created map. A miss stores null, so a
     * later call looks it up again.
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

    // Accessors used by the listener and callback classes of this screen.
    public static final ScanSearchAdapter getAdapter(ScanSearchActivity activity) {
        return activity.adapter;
    }

    public static final List getScanData(ScanSearchActivity activity) {
        return activity.scanData;
    }

    public static final void setPage(ScanSearchActivity activity, int page) {
        activity.page = page;
    }

    public static final int getPage(ScanSearchActivity activity) {
        return activity.page;
    }

    /**
     * Requests whatever page is set now, so callers move the page with setPage first.
     */
    public static final void reload(ScanSearchActivity activity) {
        activity.loadData();
    }

    public static final int getTotalPages(ScanSearchActivity activity) {
        return activity.totalPages;
    }

    public static final void setTotalPages(ScanSearchActivity activity, int totalPages) {
        activity.totalPages = totalPages;
    }
}
