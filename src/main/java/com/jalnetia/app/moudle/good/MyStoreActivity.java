/*
 * Shows a supplier's own store: a header with name, photo and sales figures, two product tabs and
 * a paged product list. Store info comes from getStoreHeader and is bound by bindStoreInfo.
 * Products come from getStoreProductsByStatus, paged by the adapter's current list size, with the
 * selected tab choosing the status sent. The refreshing flag, scroll fields and adapter are shared
 * with handler and callback objects built with this activity, through public and static accessors.
 * setContentView inflates the layout that every cached view lookup needs, and initRecyclerView
 * must create the adapter before any product load.
 */
package com.jalnetia.app.moudle.good;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.TitleBarHelper;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseCoreActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.good.StoreInfo;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.HashMap;

public final class MyStoreActivity extends BaseCoreActivity {

    /**
     * 100 dp converted to pixels for this device's density, handed out through getScrollThreshold.
     */
    private final int scrollThreshold = DensityUtil.dp2px(100.0F);
    /**
     * Starts true, so the first product load clears the list and asks from offset 0. While it is
     * true, loadProducts drops the products it holds before fetching.
     */
    private boolean refreshing = true;
    /**
     * These scroll values are not used inside this class. They are only stored and read through
     * the static accessors below.
     */
    private int scrollY;
    private int scrollAlpha;
    private int scrollOffset;

    /**
     * These hold only the RGB parts of two resource colors, because setContentView removes the
     * alpha byte. An alpha can then be combined with them separately.
     */
    private int titleColor;
    private int blackColor;

    /**
     * Null until initRecyclerView runs, and both loadProducts and selectTab dereference it.
     */
    private ProductAdapter adapter;
    /**
     * In loadProducts, 0 selects status AUDITED and any other value selects TIMING_START.
     */
    private int selectedTab;
    /**
     * Id-to-view map for _$_findCachedViewById, created on first use.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * The static bridges that follow each take the activity as their first argument and forward to
     * a private field or method. Outside helper objects use them to read or change this activity's
     * state.
     */
    public static final void applyStoreInfo(MyStoreActivity activity, StoreInfo storeInfo) {
        activity.bindStoreInfo(storeInfo);
    }

    public static final int getBlackColor(MyStoreActivity activity) {
        return activity.blackColor;
    }

    public static final int getScrollThreshold(MyStoreActivity activity) {
        return activity.scrollThreshold;
    }

    public static final int getScrollOffset(MyStoreActivity activity) {
        return activity.scrollOffset;
    }

    public static final int getScrollY(MyStoreActivity activity) {
        return activity.scrollY;
    }

    public static final int getScrollAlpha(MyStoreActivity activity) {
        return activity.scrollAlpha;
    }

    public static final int getTitleColor(MyStoreActivity activity) {
        return activity.titleColor;
    }

    public static final String getCartUrl(MyStoreActivity activity) {
        return activity.buildCartUrl();
    }

    public static final void reloadStoreInfo(MyStoreActivity activity) {
        activity.loadStoreInfo();
    }

    public static final void reloadProducts(MyStoreActivity activity) {
        activity.loadProducts();
    }

    public static final ProductAdapter getAdapter(MyStoreActivity activity) {
        return activity.adapter;
    }

    public static final void setScrollOffset(MyStoreActivity activity, int scrollOffset) {
        activity.scrollOffset = scrollOffset;
    }

    public static final void setScrollY(MyStoreActivity activity, int scrollY) {
        activity.scrollY = scrollY;
    }

    public static final void setScrollAlpha(MyStoreActivity activity, int scrollAlpha) {
        activity.scrollAlpha = scrollAlpha;
    }

    public static final void switchTab(MyStoreActivity activity, int index) {
        activity.selectTab(index);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The red-packet reminder is requested only when red packets may be sent and offline
        // payment is off. Otherwise the button is removed from the layout.
        if (AppUtils.canSendRedPacket() && !AppUtils.canOfflinePay()) {
            loadRedPacket();
        } else {
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.btn_get_rp));
        }
        loadStoreInfo();
        // Creates the adapter that loadProducts and selectTab rely on.
        initRecyclerView();
    }

    @Override
    public void initListener() {
        _$_findCachedViewById(ResourceIds.toolbar).setOnClickListener(new MyStoreBackClickListener(this));

        _$_findCachedViewById(ResourceIds.btn_get_rp).setOnClickListener(new MyStoreRedPacketListener(this));

        _$_findCachedViewById(ResourceIds.iv_right_search).setOnClickListener(new MyStoreSearchListener(this));

        _$_findCachedViewById(ResourceIds.layout_ing_sell).setOnClickListener(new MyStoreTabZeroClickListener(this));

        _$_findCachedViewById(ResourceIds.layout_about_sell).setOnClickListener(new MyStoreTabOneClickListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnRefreshListener(new MyStoreRefreshListener(this));

        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnLoadMoreListener(new MyStoreLoadMoreListener(this));

        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnMultiPurposeListener(new MyStoreHeaderListener(this));

        ((NestedScrollView) _$_findCachedViewById(ResourceIds.scrollView)).setOnScrollChangeListener(new MyStoreScrollListener(this));

        _$_findCachedViewById(ResourceIds.floatingActionButton).setOnClickListener(new MyStoreBuyClickListener(this));
    }

    @Override
    public void setContentView() {
        // Inflation must come first, because the cached lookups below use findViewById, which
        // finds nothing without a layout.
        setContentView(R.layout.activity_my_store);
        TitleBarHelper.setToolbar(this, (Toolbar) _$_findCachedViewById(ResourceIds.toolbar));
        // Masking with 0xFFFFFF drops the alpha byte. For example, an opaque 0xFF333333 becomes
        // 0x333333.
        titleColor = (ContextCompat.getColor(getApplicationContext(), R.color.two_title_color)) & 0xFFFFFF;
        blackColor = (ContextCompat.getColor(getApplicationContext(), R.color.app_black_color)) & 0xFFFFFF;
        ((ButtonBarLayout) _$_findCachedViewById(ResourceIds.buttonBarLayout)).setAlpha(0f);
        initTitleBar();
    }

    /**
     * Exposed to outside code because loadProducts checks it to decide whether to clear the list
     * first.
     */
    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Builds the cart page URL by appending query parameters straight after the configured cart
     * URL. No separator is added before sourceUserId. tempTime is the current time formatted by
     * AppUtils.
     */
    private String buildCartUrl() {
        String cart = AppUtils.getUserSystemConfig().getCartUrl();
        long id = MbbAplication.getAppContext().getCurrentUser().getUserId();
        String shareToken = AppUtils.getShareToken2();
        String token = AppUtils.getToken();
        // Boolean config flags are sent as "1" when true and "0" when false.
        String unitedInventoryNeeded = !AppUtils.getUserSystemConfig().isUnitedInventoryNeeded() ? "0" : "1";
        String tempTime = AppUtils.formatDateTimeColon(System.currentTimeMillis());
        String redPacketAllowed = !AppUtils.getUserSystemConfig().isRedPacketAllowed() ? "0" : "1";

        StringBuilder sb = new StringBuilder();
        sb.append(cart)
                .append("sourceUserId=")
                .append(id)
                .append("&shareToken=")
                .append(shareToken)
                .append("&token=")
                .append(token)
                .append("&instant=true&unitedInventoryNeeded=")
                .append(unitedInventoryNeeded)
                .append("&tempTime=")
                .append(tempTime)
                .append("&redPacketAllowed=")
                .append(redPacketAllowed)
                .append("&enterType=app");

        return sb.toString();
    }

    private void loadStoreInfo() {
        PlatformApi.getStoreHeader(new MyStoreInfoCallback(this));
    }

    /**
     * The offset sent is the number of products already held, so after a clear the request starts
     * at 0. For example, with 20 held and refreshing false, the next page starts at 20.
     */
    private void loadProducts() {
        if (refreshing) {
            adapter.getProducts().clear();
        }
        // Tab 0 sends AUDITED and any other index sends TIMING_START.
        PlatformApi.getStoreProductsByStatus(
                adapter.getProducts().size(),
                selectedTab == 0 ? "AUDITED" : "TIMING_START",
                new MyStoreCallback(this));
    }

    private void loadRedPacket() {
        PlatformApi.getUnclaimedRpReminder(new UnclaimedRpCallback(this));
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void initTitleBar() {
    }

    /**
     * Fills the header from one StoreInfo response and decides which sections are shown.
     */
    private void bindStoreInfo(StoreInfo storeInfo) {

        ((TextView) _$_findCachedViewById(ResourceIds.titlename)).setText(storeInfo.getShopName());

        // Glide loads the shop image into the round photo view and falls back to default_app when
        // the load fails.
        com.bumptech.glide.DrawableTypeRequest request = com.bumptech.glide.Glide.with(this).load(storeInfo.getShopImage());
        request.error(R.drawable.default_app);
        request.into((CircleImageView) _$_findCachedViewById(ResourceIds.iv_supplier_photo));

        ((TextView) _$_findCachedViewById(ResourceIds.tv_supplier_name)).setText(storeInfo.getShopName());


        if (!MbbAplication.getAppContext().getCurrentUser().getSystemConfig().isSupplierStoreShowSaleAmount()) {
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.tv_money_value));
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.tv_money));
            ((TextView) _$_findCachedViewById(ResourceIds.tv_money_value))
                    .setText("¥" + AppUtils.formatYuan(storeInfo.getTotalSaleAmount()));
        } else {
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.tv_money_value));
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.tv_money));
        }

        // The tab bar and list show only when the two product counts add up to more than zero. For
        // example, 0 timing and 0 on sale shows the no-data view instead.
        if (storeInfo.getTimingStartProductNum() + storeInfo.getSaleProductNum() > 0) {
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.tab_layout));
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.recyclerView));
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.tv_no_data));
        } else {
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.tab_layout));
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.recyclerView));
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.tv_no_data));
        }


        ((TextView) _$_findCachedViewById(ResourceIds.ayout_ing_sell_tv))
                .setText("商品购买(" + storeInfo.getSaleProductNum() + ")");
        // With no timing products the second tab is made invisible, not gone, so it keeps its
        // space in the tab row.
        if (storeInfo.getTimingStartProductNum() > 0) {
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.layout_about_sell));
            ((TextView) _$_findCachedViewById(ResourceIds.layout_about_sell_tv))
                    .setText("即将开售(" + storeInfo.getTimingStartProductNum() + ")");
        } else {
            ViewVisibilityUtils.invisible(_$_findCachedViewById(ResourceIds.layout_about_sell));
        }

        // Both click handlers are bound again on every bind, so they hold the newest StoreInfo.
        _$_findCachedViewById(ResourceIds.iv_right_chat).setOnClickListener(new MyStoreChatClickListener(storeInfo, this));

        _$_findCachedViewById(ResourceIds.tv_supplier_intro).setOnClickListener(new MyStoreIntroClickListener(storeInfo, this));
    }

    /**
     * Colors the chosen tab's text and underline with the theme color, then dims the other tab and
     * hides its line.
     */
    private void selectTab(int index) {
        if (index == 0) {
            ((TextView) _$_findCachedViewById(ResourceIds.ayout_ing_sell_tv))
                    .setTextColor(getResources().getColor(R.color.app_theme_color));
            _$_findCachedViewById(ResourceIds.ayout_ing_sell_line)
                    .setBackgroundColor(getResources().getColor(R.color.app_theme_color));
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.ayout_ing_sell_line));
            ((TextView) _$_findCachedViewById(ResourceIds.layout_about_sell_tv))
                    .setTextColor(getResources().getColor(R.color.app_light_font_color));
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.layout_about_sell_line));
        } else {
            ((TextView) _$_findCachedViewById(ResourceIds.layout_about_sell_tv))
                    .setTextColor(getResources().getColor(R.color.app_theme_color));
            _$_findCachedViewById(ResourceIds.layout_about_sell_line)
                    .setBackgroundColor(getResources().getColor(R.color.app_theme_color));
            ViewVisibilityUtils.visible(_$_findCachedViewById(ResourceIds.layout_about_sell_line));
            ((TextView) _$_findCachedViewById(ResourceIds.ayout_ing_sell_tv))
                    .setTextColor(getResources().getColor(R.color.app_light_font_color));
            ViewVisibilityUtils.gone(_$_findCachedViewById(ResourceIds.ayout_ing_sell_line));
        }
        // selectedTab must be set before loadProducts, which reads it to pick the status. The
        // clear makes the request start at offset 0 whatever refreshing holds, and the notify
        // empties the visible list at once.
        selectedTab = index;
        adapter.getProducts().clear();
        adapter.notifyDataSetChanged();
        loadProducts();
    }

    // Caches views looked up by id
    public View _$_findCachedViewById(int id) {
        // The map is created lazily, on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is stored too, but get then returns null again, so the lookup
        // is retried on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
