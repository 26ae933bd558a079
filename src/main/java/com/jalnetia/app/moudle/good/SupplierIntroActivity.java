/*
 * Shows a supplier's introduction text under a title bar with a back button, or a no-data layout
 * when the text is empty. The base activity's hooks read the text from the "value" intent extra,
 * set the layout, wire the back listener and fill the view.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.HashMap;

import app.resources.id.ResourceIds;

public final class SupplierIntroActivity extends BaseColorActivity {
    /**
     * initIntent overwrites this, possibly with null when the extra is missing. A null text hides
     * the no-data layout, because only exactly "" shows it.
     */
    private String introText = "";
    private HashMap viewCache;

    /**
     * Caches views by id so repeated lookups skip findViewById. A null result is cached too, but
     * since null reads as a miss it is looked up again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initIntent() {
        this.introText = this.getIntent().getStringExtra("value");
    }

    @Override
    public void initListener() {
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new SupplierIntroBackClickListener(this));
    }

    @Override
    public void initView() {
        TextView introView = (TextView) this._$_findCachedViewById(ResourceIds.tv_intro);
        introView.setText(this.introText);
        if ("".equals(this.introText)) {
            ViewVisibilityUtils.show(this._$_findCachedViewById(ResourceIds.no_data_layout));
        } else {
            ViewVisibilityUtils.hide(this._$_findCachedViewById(ResourceIds.no_data_layout));
        }
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_supplier_intro);
    }
}
