/*
 * Shows the signed-in user's photo and nickname above a refreshable product grid with two tabs:
 * the inventory tab (1) and the other tab (0). The base activity's hooks split the setup.
 * setContentView inflates the layout, initData builds the adapter over the shared products list
 * and requests the first batch, initListener wires the separate listener classes, and initView
 * fills the profile. Those listeners reach private state only through the static accessors.
 * initListener dereferences the adapter, so initData must run before it.
 */
package com.jalnetia.app.moudle.index;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseCoreActivity;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ShareSaleActivity extends BaseCoreActivity {
   /**
    * Filled by the static block with one slot per lazy value: 0 for h, 1 for whiteColor and 2 for
    * blackColor. The getters read their slot but do not use it.
    */
   static final KProperty[] $$delegatedProperties;
   /**
    * otherCount and inventoryCount are only read and written through the static accessors.
    */
   private int otherCount;
   private int inventoryCount;
   private HashMap viewCache;
   private final Lazy hLazy;
   private int headerHeight;
    /**
     * Null until initData runs.
     */
    public ProductGridAdapter shareSaleAdapter;
   /**
    * The adapter is given this same list instance, so clearing or filling the list and then
    * notifying the adapter is what updates the grid. Its size is also passed to each product
    * request.
    */
   private final ArrayList<Product> products;
   private final Lazy whiteColorLazy;
   private final Lazy blackColorLazy;
   private final int inventoryTab;
   /**
    * Never assigned, so it keeps the int default 0, and a tab value of 0 selects the other tab.
    */
   private int otherTab;
   /**
    * Starts at inventoryTab and is replaced on every selectTab call.
    */
   private int currentTab;

    @Override
    public void setContentView() {
        // The layout must be set before the toolbar lookup, because findViewById searches the
        // inflated content.
        setContentView(R.layout.activity_share_sale_layout);
        TitleBarHelper.initToolbar(this, (Toolbar) _$_findCachedViewById(ResourceIds.toolbar));
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(ResourceIds.tv_crp)).setOnClickListener(new ConsumerRPClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.iv_right_search)).setOnClickListener(new GoodsSearchClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.left_img)).setOnClickListener(new ShareSaleCloseListener(this));
        ((RelativeLayout) _$_findCachedViewById(ResourceIds.layout_inventory)).setOnClickListener(new ShareSaleModeOneListener(this));
        ((RelativeLayout) _$_findCachedViewById(ResourceIds.layout_other)).setOnClickListener(new ShareSaleModeZeroListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.btn_share_store)).setOnClickListener(new ShareStoreClickListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnRefreshListener(new ShareSaleRefreshListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnLoadMoreListener(new ShareSaleRefreshListener2(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_card)).setOnClickListener(new MyCardInfoClickListener(this));
        // Needs shareSaleAdapter, which initData creates; if initListener runs first, this line
        // throws NullPointerException.
        shareSaleAdapter.setOnItemViewClickListener(new ShareSaleProductClickListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.refreshLayout)).setOnMultiPurposeListener(new ShareSaleHeaderListener(this));
        ((NestedScrollView) _$_findCachedViewById(ResourceIds.scrollView)).setOnScrollChangeListener(new ShareSaleScrollListener(this));
    }

    @Override
    public void initData() {
        // Built over the products list itself, with currentTab as its starting mode; selectTab
        // changes that mode later through setStockMode.
        shareSaleAdapter = new ProductGridAdapter(this, products, R.layout.item_sharesale_layout, currentTab);
        ((QListView) _$_findCachedViewById(ResourceIds.qlistview)).setAdapter(shareSaleAdapter);
        loadProducts();
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        com.bumptech.glide.DrawableTypeRequest photoRequest = com.bumptech.glide.Glide.with(this).load(AppUtils.getUser().getPhoto());
        photoRequest.error(R.drawable.default_icon_person);
        photoRequest.into((CircleImageView) _$_findCachedViewById(ResourceIds.iv_photo));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_name)).setText(AppUtils.getUser().getNickname());
        if(AppUtils.getUserSystemConfig().isConsumerRedPacketMgt()){
            ViewVisibilityUtils.show((TextView) _$_findCachedViewById(ResourceIds.tv_crp));
        }else {
            ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(ResourceIds.tv_crp));
        }
        // There is no else branch, so when the mini mall is disabled the share-store button keeps
        // the visibility the layout gives it.
        if(AppUtils.getUserSystemConfig().isMiniMallEnabled()){
            ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(ResourceIds.btn_share_store));
        }
    }

    // Accessors used by the listener classes of this screen.
    public static final void selectTab(ShareSaleActivity activity, int mode){
        activity.selectTab(mode);
    }

    public static final int getHeaderHeight(ShareSaleActivity activity){
        return activity.headerHeight;
    }

    public static final void setHeaderHeight(ShareSaleActivity activity,int height){
        activity.headerHeight = height;
    }

    public static final ArrayList getProducts(ShareSaleActivity activity){
        return activity.products;
    }
    public static final int getInventoryCount(ShareSaleActivity activity){
        return activity.inventoryCount;
    }
    public static final void setInventoryCount(ShareSaleActivity activity,int count){
        activity.inventoryCount = count;
    }
    public static final int getOtherCount(ShareSaleActivity activity){
        return activity.otherCount;
    }
    public static final void setOtherCount(ShareSaleActivity activity,int count){
        activity.otherCount = count;
    }

    /**
     * Does not clear the list, so the request carries the current count, for example 20 when
     * twenty products are loaded, while selectTab clears first and sends 0.
     */
    public  static final void reloadProducts(ShareSaleActivity activity){
        activity.loadProducts();
    }
    private final void loadProducts(){
        PlatformApi.getShareSalesByInventory(products.size(),currentTab,new ShareSaleHistoryCallback(this));
    }
    public static final int readWhiteColor(ShareSaleActivity activity){
        return activity.getWhiteColor();
    }
    public static final int readBlackColor(ShareSaleActivity activity){
        return activity.getBlackColor();
    }
   private final void selectTab(int tabIndex) {
       // The transparent dialog is shown before the reload starts and is not dismissed anywhere in
       // this class.
       DialogUtil.showTransparentDialog(this);
      // The selected tab's text takes the theme color and its underline shows, while the other tab
      // is dimmed. A value matching neither tab skips this styling and the mode change, but the
      // code below still resets the list and reloads.
      if (tabIndex== inventoryTab) {
         ((TextView) _$_findCachedViewById(ResourceIds.tab_txt_inventory)).setTextColor(this.getResources().getColor(R.color.app_theme_color));
         ViewVisibilityUtils.show(_$_findCachedViewById(ResourceIds.tab_line_inventory));
         ((TextView) _$_findCachedViewById(ResourceIds.tab_txt_other)).setTextColor(this.getResources().getColor(R.color.app_light_font_color));
         ViewVisibilityUtils.hide(_$_findCachedViewById(ResourceIds.tab_line_other));
          shareSaleAdapter.setStockMode(tabIndex);
      } else if(tabIndex == otherTab){
         ((TextView) _$_findCachedViewById(ResourceIds.tab_txt_other)).setTextColor(this.getResources().getColor(R.color.app_theme_color));
         ViewVisibilityUtils.show(_$_findCachedViewById(ResourceIds.tab_line_other));
         ((TextView) _$_findCachedViewById(ResourceIds.tab_txt_inventory)).setTextColor(this.getResources().getColor(R.color.app_light_font_color));
         ViewVisibilityUtils.hide(_$_findCachedViewById(ResourceIds.tab_line_inventory));
          shareSaleAdapter.setStockMode(tabIndex);
      }
       // currentTab must change before loadProducts so that the request uses the new tab. Clearing
       // and notifying first removes the old items at once and makes the request pass size 0.
       this.currentTab = tabIndex;
       products.clear();
       shareSaleAdapter.notifyDataSetChanged();
       loadProducts();
    }
     public final int getCurrentTab() {
         return this.currentTab;
     }

     public final ProductGridAdapter getAdapter() {
         return this.shareSaleAdapter;
     }

     /**
      * Computed by TitleColorSupplier on the first call and cached by the Lazy afterwards.
      */
     private final int getWhiteColor() {
         Lazy lazy = this.whiteColorLazy;
         KProperty property = $$delegatedProperties[1];
         return ((Number)lazy.getValue()).intValue();
     }

    private final int getBlackColor() {
        Lazy lazy = this.blackColorLazy;
        KProperty property = $$delegatedProperties[2];
        return ((Number)lazy.getValue()).intValue();
     }

     /**
      * Caches each looked-up view by id. A null result is stored, but the next call sees null
      * again and repeats findViewById, so a lookup made before the layout exists does not stick.
      */
     public View _$_findCachedViewById(int id) {
         if(this.viewCache == null) {
             this.viewCache = new HashMap();
         }

         View view = (View) this.viewCache.get(Integer.valueOf(id));
         if(view == null) {
             view = this.findViewById(id);
             this.viewCache.put(Integer.valueOf(id), view);
         }

         return view;
     }

     /**
      * Taken lazily from DividerHeightProvider.INSTANCE on the first call and cached afterwards.
      */
     public final int getH() {
         Lazy lazy = this.hLazy;
         KProperty property = $$delegatedProperties[0];
         return ((Number)lazy.getValue()).intValue();
     }

     // Property references of the lazily computed values.
     static {
         KProperty[] properties = new KProperty[3];
         PropertyReference1Impl hProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShareSaleActivity.class), "h", "getH()I");
         Reflection.property1(hProperty);
         properties[0] = hProperty;
         PropertyReference1Impl whiteColorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShareSaleActivity.class), "whiteColor", "getWhiteColor()I");
         Reflection.property1(whiteColorProperty);
         properties[1] = whiteColorProperty;
         PropertyReference1Impl blackColorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShareSaleActivity.class), "blackColor", "getBlackColor()I");
         Reflection.property1(blackColorProperty);
         properties[2] = blackColorProperty;
         $$delegatedProperties = properties;
     }


    public ShareSaleActivity() {
        super();
        this.inventoryTab = 1;
        // Assigned after inventoryTab so that the screen starts on tab 1.
        this.currentTab = this.inventoryTab;
        this.hLazy = LazyKt.lazy(DividerHeightProvider.INSTANCE);
        this.whiteColorLazy = LazyKt.lazy(new TitleColorSupplier(this));
        this.blackColorLazy = LazyKt.lazy(new ShareSaleBlackColorProvider(this));
        this.products = new ArrayList<>();
    }
}
