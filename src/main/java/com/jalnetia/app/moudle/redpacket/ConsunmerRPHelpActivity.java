/*
 * Static help page. It inflates its layout and makes the title bar's back button close the page,
 * using the id-to-view cache for lookups.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

import app.resources.id.ResourceIds;

/**
 * 帮助页面
 */

public final class ConsunmerRPHelpActivity extends BaseColorActivity {

    private HashMap viewCache;

    @Override
    public void initData() {
    }

    @Override
    public void initIntent() {
    }

    /**
     * The back button closes this page.
     */
    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(this::finish);
    }

    @Override
    public void initView() {
    }

    @Override
    public void setContentView() {
        // The layout is set here, so the cached lookups below only work after this has run.
        setContentView(R.layout.activity_consunmer_rphelp);
    }

    /**
     * Calls findViewById only on a cache miss, so repeated lookups of the title layout reuse the
     * same view.
     */
    public View _$_findCachedViewById(int i) {
        Object viewById;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        viewById = viewCache.get(Integer.valueOf(i));
        if (viewById == null) {
            viewById = findViewById(i);
            viewCache.put(Integer.valueOf(i), viewById);
        }
        return (View) viewById;
    }
}
