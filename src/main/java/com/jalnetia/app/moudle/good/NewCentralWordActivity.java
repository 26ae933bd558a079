/*
 * Opens an article screen for one product. It reads the value, viewDocumentStatus and title
 * extras, shows the title, and adds an ArticleFragment built from a parameter map into the
 * container view. initView and initData both read the fields that initIntent fills.
 */
package com.jalnetia.app.moudle.good;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.moudle.found.newacticle.ArticleFragment;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

public final class NewCentralWordActivity extends BaseColorActivity {
    public ArticleFragment fragment;
    private FragmentManager fragmentManager;
    private HashMap<Integer, View> viewCache;
    /**
     * The fields start as empty strings and missing extras become empty strings too, so later
     * checks only need isEmpty.
     */
    private String productId = "";
    private String viewDocumentStatus = "";
    private String title = "";

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_new_central_word);
    }

    @Override
    public void initIntent() {
        String value = getIntent().getStringExtra("value");
        productId = value == null ? "" : value;
        String status = getIntent().getStringExtra("viewDocumentStatus");
        viewDocumentStatus = status == null ? "" : status;
        String titleExtra = getIntent().getStringExtra("title");
        title = titleExtra == null ? "" : titleExtra;
    }

    @Override
    public void initView() {
        // The mid text is set only when the extra is non-empty; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(title)) {
            ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setMidText(title);
        }
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Only non-empty values go into the map, so a missing extra leaves its key out instead of
        // sending an empty string.
        if (!TextUtils.isEmpty(viewDocumentStatus)) {
            map.put("viewDocumentStatus", viewDocumentStatus);
        }
        if (!TextUtils.isEmpty(productId)) {
            map.put("productId", productId);
        }
        fragment = ArticleFragment.Companion.newInstanceWithParams(map);
        fragmentManager = getSupportFragmentManager();
        // The transaction is begun and committed only when a fragment manager exists.
        FragmentTransaction transaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
        if (transaction != null) {
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void initListener() {
        FragmentTransaction transaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
        if (transaction != null) {
            transaction.remove(fragment);
        }
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView))
                .setOnLeftImageViewClickListener(new NewCentralWordBackListener(this));
    }

    // Caches views looked up by id
    public View _$_findCachedViewById(int id) {
        // The view cache is created lazily. Null results are stored but looked up again on the
        // next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
