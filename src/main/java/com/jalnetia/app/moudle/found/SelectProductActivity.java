/*
 * Screen listing the supplier's products page by page so one can be chosen. initData binds the
 * adapter to the products list and requests the first page. The load-more and item-click
 * listeners, each bound to this activity, handle later pages and the choice itself.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectProductActivity extends BaseColorActivity {
    private QTitleLayout titleLayout;
    LoadMoreListView productListView;
    ProductAdapter productAdapter;
    int pageNo = 0;
    int pageSize = 0;

    List<Product> products = new ArrayList<>();
    @Override
    public void initData() {
        productAdapter = new ProductAdapter(context,products,R.layout.item_selecteproduct_layout);
        productListView.setAdapter(productAdapter);
        // The first request is sent from initData, so productListView must already be found by
        // initView at that point.
        loadProducts();
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new TitleBackListener2(this));
        productListView.setOnLoadMoreListener(new ProductLoadMoreListener(this));
        productAdapter.setOnItemClickListener(new ProductItemClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        productListView = (LoadMoreListView) getView(R.id.lv_person);
        // Turns on the list's load-more trigger, which ProductLoadMoreListener answers.
        productListView.setCanload(true);
        titleLayout.setMidText("选择商品");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_circlein_layout);
    }

    final void loadProducts() {
        DialogUtil.showTransparentDialog(context);
        // Sends the current pageNo with an empty string array as the trailing argument;
        // ProductListCallback handles the reply.
        PlatformApi.getSupplierProducts(pageNo, new ProductListCallback(this), new String[0]);
    }
}
