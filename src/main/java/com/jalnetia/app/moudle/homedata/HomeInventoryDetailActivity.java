/*
 * Shows one product's inventory: cover image, name, remaining quantity, an optional frozen
 * quantity and a list of detail rows fetched for that product. Every shown value comes from intent
 * extras read in initIntent; initView fills the header, and initData attaches a ListView adapter
 * over the details list and then starts the request. The endpoint and callback depend on
 * inventoryType: PHYSICAL uses an endpoint keyed only by product id, while any other type sends
 * both product id and type.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.homedata.HomeInventoryDetailData;
import com.jalnetia.app.model.homedata.PieChartData;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeInventoryDetailActivity extends BaseColorActivity {

    /**
     * Assigned in initData, not initView; getAdapter throws until then.
     */
    public InventoryDetailAdapter2 adapter;
    /**
     * Both quantities come from int extras and default to 0 when absent.
     */
    private int remainQty;
    private int frozenQty;
    private HashMap viewCache;
    private ArrayList<HomeInventoryDetailData> details = new ArrayList<>();
    /**
     * Stays -1 when the "productId" extra is missing, and is sent to the server unchanged.
     */
    private long productId = -1L;
    private String productName = "";
    private String productImage = "";
    private String inventoryType = "";
    private ArrayList<PieChartData> pieChartData = new ArrayList<>();

    /**
     * Throws UninitializedPropertyAccessException if called before initData creates the adapter.
     */
    public final InventoryDetailAdapter2 getAdapter() {
        InventoryDetailAdapter2 adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ArrayList<HomeInventoryDetailData> getDetails() {
        return this.details;
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_home_inventory_detail);
    }

    @Override
    public void initIntent() {
        String stringExtra = getIntent().getStringExtra("productName");
        // Each string extra read here (productName, productImage, inventoryType) throws if absent,
        // while the id and quantity extras fall back to defaults.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "this.intent.getStringExtra(\"productName\")");
        this.productName = stringExtra;
        String productImageExtra = getIntent().getStringExtra("productImage");
        Intrinsics.checkExpressionValueIsNotNull(productImageExtra, "this.intent.getStringExtra(\"productImage\")");
        this.productImage = productImageExtra;
        this.productId = getIntent().getLongExtra("productId", -1L);
        String inventoryTypeExtra = getIntent().getStringExtra("inventoryType");
        Intrinsics.checkExpressionValueIsNotNull(inventoryTypeExtra, "this.intent.getStringExtra(\"inventoryType\")");
        this.inventoryType = inventoryTypeExtra;
        this.remainQty = getIntent().getIntExtra("totalSurplusQty", 0);
        this.frozenQty = getIntent().getIntExtra("totalFrozenQty", 0);
    }

    @Override
    public void initView() {
        // The image is requested as a bitmap, and the default_app drawable is set as its
        // placeholder before the request targets the cover view.
        com.bumptech.glide.BitmapTypeRequest g = com.bumptech.glide.Glide.with(this).load(this.productImage).asBitmap();
        g.placeholder(R.drawable.default_app);
        g.into((ImageView) _$_findCachedViewById(ResourceIds.iv_productCover));
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.tv_product_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_product_name");
        textView.setText(this.productName);
        TextView remainView = (TextView) _$_findCachedViewById(ResourceIds.tv_remain);
        Intrinsics.checkExpressionValueIsNotNull(remainView, "tv_remain");
        remainView.setText("当前余量:" + this.remainQty);
        // A frozen quantity of zero or less hides the label and returns early; a value of 3 shows
        // the label with 3 appended to its prefix.
        if (this.frozenQty <= 0) {
            ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(ResourceIds.tv_freeze));
            return;
        }
        ViewVisibilityUtils.show((TextView) _$_findCachedViewById(ResourceIds.tv_freeze));
        TextView freezeView = (TextView) _$_findCachedViewById(ResourceIds.tv_freeze);
        Intrinsics.checkExpressionValueIsNotNull(freezeView, "tv_freeze");
        freezeView.setText("冻结:" + this.frozenQty);
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new DetailBackClickListener(this));
    }

    @Override
    public void initData() {
        // The adapter gets inventoryType and the same details list that getDetails returns.
        this.adapter = new InventoryDetailAdapter2(this, this.inventoryType, this.details, R.layout.item_home_inventory_details);
        ListView listView = (ListView) _$_findCachedViewById(ResourceIds.listView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "listView");
        InventoryDetailAdapter2 adapter = this.adapter;
        if (adapter != null) {
            listView.setAdapter(adapter);
            // The request starts only after the adapter is attached.
            loadDetails();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    private final void loadDetails() {
        // Intrinsics.areEqual compares with equals and tolerates null; any type other than
        // PHYSICAL, including an empty one, takes the second endpoint.
        if (Intrinsics.areEqual(this.inventoryType, "PHYSICAL")) {
            PlatformApi.getPhysicalInventoryStats(this.productId, new StatsDetailCallback(this));
        } else {
            PlatformApi.getUnitedInventoryStats(this.productId, this.inventoryType, new InventoryDetailCallback(this));
        }
    }

    /**
     * Same lazy view cache as the list screen: ids map to views, and a null lookup is retried on
     * the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
