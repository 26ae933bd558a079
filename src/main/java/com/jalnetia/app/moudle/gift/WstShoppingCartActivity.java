/*
 * Shopping cart screen that lists gift rows with editable quantities in a RecyclerView. The next
 * button asks the adapter to log those quantities. initView sets a vertical LinearLayoutManager
 * and a view cache, initData builds a GiftQuantityAdapter over a two-item list, and initListener
 * binds the next button.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.moudle.wst.GiftQuantityAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import app.resources.id.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class WstShoppingCartActivity extends BaseActivity {

    public GiftQuantityAdapter adapter;
    private HashMap cachedViews;

    /**
     * ShoppingNextClickListener relies on this getter, which throws if initData has not yet
     * created the adapter.
     */
    public final GiftQuantityAdapter getAdapter() {
        GiftQuantityAdapter currentAdapter;
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        } else {
            currentAdapter = this.adapter;
        }
        return currentAdapter;
    }

    @Override
    public void initData() {
        // Two plain Object entries, so the list shows exactly two rows whatever their content.
        ArrayList<Object> mDataList = kotlin.collections.CollectionsKt.arrayListOf(
                new Object(),
                new Object());
        this.adapter = new GiftQuantityAdapter(this, mDataList, R.layout.item_wst_shgopping_cart);
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        GiftQuantityAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter((RecyclerView.Adapter) currentAdapter);
    }

    @Override
    public void initListener() {
        ((TextView) this._$_findCachedViewById(ResourceIds.tv_next)).setOnClickListener((View.OnClickListener) (new ShoppingNextClickListener(this)));
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ResourceIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this)));
        ((RecyclerView) this._$_findCachedViewById(ResourceIds.recyclerView)).setItemViewCacheSize(20);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_wst_shopping_cart);
    }

    /**
     * Same id-keyed view cache as the audit screen uses. A view that is not found is looked up
     * again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
