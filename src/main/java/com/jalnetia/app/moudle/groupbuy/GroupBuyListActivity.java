/*
 * Shows a paged list of group-buy activities for one supplier. initView builds a RecyclerView with
 * a GroupBuyAdapter backed by groupBuyList, and initData loads the page in pageNumber. The refresh
 * and load-more listeners drive later loads through the static accessors, which read and set
 * pageNumber and call reload. The supplier id comes lazily from SupplierIdProvider, and the
 * adapter's timers are cancelled in onDestroy.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GroupBuyListActivity extends BaseColorActivity {
    /**
     * Holds the supplierId property reference built in the static block; getSupplierId reads entry
     * 0.
     */
    static final kotlin.reflect.KProperty[] propertyDelegates;
    private HashMap _$_findViewCache;
    private GroupBuyAdapter adapter;
    /**
     * The adapter receives this same list object. Changing it through getGroupBuyList and then
     * notifying the adapter is how rows change.
     */
    private List<GroupBuyActivityBean> groupBuyList = new ArrayList();
    /**
     * Pages start at 1, and loadData sends whatever value this holds at call time.
     */
    private int pageNumber = 1;
    /**
     * Evaluated on first access and reused for every later request.
     */
    private final kotlin.Lazy supplierId$delegate = kotlin.LazyKt.lazy(SupplierIdProvider.INSTANCE);

    /**
     * Throws if called before initView has created the adapter.
     */
    public static final GroupBuyAdapter getAdapter(GroupBuyListActivity groupBuyListActivity) {
        GroupBuyAdapter groupBuyAdapter = groupBuyListActivity.adapter;
        if (groupBuyAdapter != null) {
            return groupBuyAdapter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public static final List getGroupBuyList(GroupBuyListActivity groupBuyListActivity) {
        return groupBuyListActivity.groupBuyList;
    }

    public static final int getPageNumber(GroupBuyListActivity groupBuyListActivity) {
        return groupBuyListActivity.pageNumber;
    }

    /**
     * Lets the listeners trigger a load after changing pageNumber; it shows the dialog and
     * requests that page.
     */
    public static final void reload(GroupBuyListActivity groupBuyListActivity) {
        groupBuyListActivity.loadData();
    }

    public static final void setPageNumber(GroupBuyListActivity groupBuyListActivity, int i) {
        groupBuyListActivity.pageNumber = i;
    }

    static {
        kotlin.jvm.internal.PropertyReference1Impl supplierIdProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupBuyListActivity.class), "supplierId", "getSupplierId()J");
        kotlin.jvm.internal.Reflection.property1(supplierIdProperty);
        propertyDelegates = new kotlin.reflect.KProperty[]{supplierIdProperty};
    }

    /**
     * Caches each looked-up view by id so repeated lookups skip findViewById. A null result is
     * stored too, but a null hit counts as a miss and is looked up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    private final long getSupplierId() {
        kotlin.reflect.KProperty property = propertyDelegates[0];
        // The id comes from the lazy delegate as a Number and is narrowed to long.
        return ((Number) this.supplierId$delegate.getValue()).longValue();
    }

    /**
     * Shows a transparent dialog and then requests the current page; the response is handled by
     * GroupBuyListCallback.
     */
    private final void loadData() {
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.getGroupBuyActivities(this.pageNumber, getSupplierId(), new GroupBuyListCallback(this));
    }

    /**
     * On first open this loads page 1.
     */
    public void initData() {
        loadData();
    }

    public void initIntent() {
    }

    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new GroupBuyListBackListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnRefreshListener(new GroupBuyListRefreshListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnLoadMoreListener(new GroupBuyListLoadMoreListener(this));
    }

    public void initView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.listview);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "listview");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.listview);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "listview");
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter must exist before initData runs, because the list reply is shown through it.
        this.adapter = new GroupBuyAdapter(this, this.groupBuyList, R.layout.item_groupbuy_list);
        GroupBuyAdapter groupBuyAdapter = this.adapter;
        if (groupBuyAdapter != null) {
            // Gives the adapter the current wall-clock time in milliseconds as its reference time.
            groupBuyAdapter.setCurrentTime(System.currentTimeMillis());
            recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.listview);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "listview");
            groupBuyAdapter = this.adapter;
            if (groupBuyAdapter != null) {
                recyclerView.setAdapter(groupBuyAdapter);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Stops the adapter's timers when the screen is destroyed. It throws if the adapter was never
     * built.
     */
    protected void onDestroy() {
        super.onDestroy();
        GroupBuyAdapter groupBuyAdapter = this.adapter;
        if (groupBuyAdapter != null) {
            groupBuyAdapter.cancelAllTimers();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public void setContentView() {
        setContentView(R.layout.activity_group_buy_list);
    }
}
