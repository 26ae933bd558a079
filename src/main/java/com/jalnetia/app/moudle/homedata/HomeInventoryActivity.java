/*
 * Shows a paged list of inventory entries for one inventory type passed in the launching intent,
 * with header and title text chosen by that type. initIntent reads the type, initView binds a
 * RecyclerView to an adapter over the inventoryDetails list, and initData sets the title, the
 * optional description and right-hand text, then requests the first page. loadInventory sends the
 * current page and type to PlatformApi with a callback that holds this activity, and the list and
 * page counter are exposed through getters and setPage. Views are looked up through a per-activity
 * cache keyed by view id.
 */
package com.jalnetia.app.moudle.homedata;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.homedata.HomeInventory;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeInventoryActivity extends BaseColorActivity {

    /**
     * Assigned in initView; until then getAdapter throws instead of returning null.
     */
    public InventoryDetailAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so entries added to it are what the
     * RecyclerView shows once the adapter is notified.
     */
    private List<HomeInventory.InventoryDetail> inventoryDetails = new ArrayList<>();

    /**
     * One-based page number sent with every request; loadInventory only reads it, so it changes
     * only through setPage.
     */
    private int page = 1;
    /**
     * Empty until initIntent copies the "value" extra into it.
     */
    private String inventoryType = "";
    /**
     * Stays empty unless the type is UNITED or TODELIVER; exposed through getDescription.
     */
    private String description = "";

    /**
     * Throws UninitializedPropertyAccessException when called before initView has created the
     * adapter.
     */
    public final InventoryDetailAdapter getAdapter() {
        InventoryDetailAdapter inventoryDetailAdapter = this.adapter;
        if (inventoryDetailAdapter != null) {
            return inventoryDetailAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    private HashMap viewCache;

    /**
     * Static entry point so other classes in the package can trigger the private loadInventory
     * with this activity's current page and type.
     */
    public static final void reloadInventory(HomeInventoryActivity activity) {
        activity.loadInventory();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_home_inventory);
    }

    @Override
    public void initIntent() {
        String stringExtra = getIntent().getStringExtra("value");
        // Throws if the "value" extra is missing, so the activity must be started with it.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"value\")");
        this.inventoryType = stringExtra;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Receives inventoryType, so initIntent must already have run; otherwise the adapter gets
        // the empty default.
        this.adapter = new InventoryDetailAdapter(this, this.inventoryDetails, R.layout.item_home_inventory, this.inventoryType);

        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        InventoryDetailAdapter inventoryDetailAdapter = this.adapter;
        if (inventoryDetailAdapter != null) {
            recyclerView2.setAdapter(inventoryDetailAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_inventory)).setOnLeftImageViewClickListener(new HomeInventoryBackListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.smartrefresh)).setOnRefreshListener(new InventoryRefreshListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.smartrefresh)).setOnLoadMoreListener(new InventoryLoadMoreListener(this));
    }

    @Override
    public void initData() {
        QTitleLayout titleLayout = (QTitleLayout) _$_findCachedViewById(ResourceIds.title_inventory);
        String textOfTitleLayout = "";
        String str = this.inventoryType;
        // The case values are the String.hashCode results of the three literals, and equals
        // confirms the match; an unknown type such as "OTHER" hits no case, leaving the title
        // empty and the header label unchanged.
        switch (str.hashCode()) {
            case -1787197149:
                if (str.equals("UNITED")) {
                    TextView tvName = (TextView) _$_findCachedViewById(ResourceIds.tv_inventory_name);
                    Intrinsics.checkExpressionValueIsNotNull(tvName, "tv_inventory_name");
                    tvName.setText("当前总虚拟库存");
                    textOfTitleLayout = "虚拟库存";
                }
                break;
            case -206450473:
                if (str.equals("PHYSICAL")) {
                    TextView tvName = (TextView) _$_findCachedViewById(ResourceIds.tv_inventory_name);
                    Intrinsics.checkExpressionValueIsNotNull(tvName, "tv_inventory_name");
                    tvName.setText("当前总实物库存");
                    textOfTitleLayout = "实物库存";
                }
                break;
            case 1009310250:
                if (str.equals("TODELIVER")) {
                    TextView tvName = (TextView) _$_findCachedViewById(ResourceIds.tv_inventory_name);
                    Intrinsics.checkExpressionValueIsNotNull(tvName, "tv_inventory_name");
                    tvName.setText("当前总下级库存");
                    textOfTitleLayout = "下级库存";
                }
                break;
        }
        titleLayout.setMidText(textOfTitleLayout);
        QTitleLayout qTitleLayout = (QTitleLayout) _$_findCachedViewById(ResourceIds.title_inventory);
        Intrinsics.checkExpressionValueIsNotNull(qTitleLayout, "title_inventory");
        // A second dispatch that handles only UNITED and TODELIVER; for PHYSICAL both description
        // and right text stay empty, so the title shows no right-hand text.
        String descriptionType = this.inventoryType;
        int hashCode = descriptionType.hashCode();
        String rightText = "";
        // Same hash-then-equals check as above, written as if/else: the UNITED hash goes to the
        // else branch, everything else is tested against TODELIVER.
        if (hashCode != -1787197149) {
            if (hashCode == 1009310250 && descriptionType.equals("TODELIVER")) {
                this.description = "下级库存：商品总入库指下级下的虚拟订单放在我这保管的商品件数；总出库指你保管的商品已经发货的件数；当前余量指总入库减去总出库的件数，即你当前保管下级的商品件数。";
                rightText = "说明";
            }
        } else if (descriptionType.equals("UNITED")) {
            this.description = "虚拟库存：商品总入库指我下的虚拟订单放在保管人那的商品件数；总出库指保管人已经发货的商品件数；当前余量指总入库减去总出库的件数，即我当前在保管人那的商品件数。";
            rightText = "说明";
        }
        qTitleLayout.setRightText(rightText);
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_inventory)).setOnRightImageViewClickListener(new ShareClickListener(this));
        // First request uses page 1 unless setPage has already changed it.
        loadInventory();
    }

    private final void loadInventory() {
        // Does not advance page; callers must call setPage before this to fetch another page.
        PlatformApi.getInventoryStats(this.page, this.inventoryType, new InventoryResponseCallback(this));
    }

    public final List<HomeInventory.InventoryDetail> getInventoryDetails() {
        return this.inventoryDetails;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setPage(int i) {
        this.page = i;
    }

    /**
     * The map is created on first use; a null from findViewById is stored too, but since get then
     * returns null the lookup is repeated on the next call.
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
