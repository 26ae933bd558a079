/*
 * Screen that shows a virtual order's payment result. It reads a "value" string extra, inflates
 * its layout and wires the title back button and two text buttons to listeners that each receive
 * this activity. Views are fetched through a lazily created id-to-view map, so repeated lookups of
 * the same id skip findViewById.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

public final class VirtualOrderPayResultAcitivity extends BaseColorActivity {
    /**
     * Starts empty, and initIntent overwrites it with the intent extra.
     */
    private String value = "";

    private HashMap _$_findViewCache;

    public final String getValue() {
        return this.value;
    }

    @Override
    public void initIntent() {
        String extraValue = this.getIntent().getStringExtra("value");
        // getStringExtra returns null when the extra is absent, so value can become null despite
        // its empty-string start.
        this.value = extraValue;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new VirtualOrderPayBackClick(this));
        ((TextView)this._$_findCachedViewById(ResourceIds.take_delivery_btn)).setOnClickListener(new VirtualOrderViewOrderClick(this));
        ((TextView)this._$_findCachedViewById(ResourceIds.select_order_btn)).setOnClickListener(new VirtualOrderPayResultClickListener(this));
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_virtual_order_pay_result_acitivity);
    }

    /**
     * The map is created on first use. A miss calls findViewById and caches the result. A null
     * result is also stored, but it still counts as a miss and is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
