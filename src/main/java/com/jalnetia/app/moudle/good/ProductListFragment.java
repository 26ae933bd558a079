/*
 * Lists one category's products with pull-to-refresh and load-more. newInstance stores the
 * category in the arguments, and onCreate reads it back; initData attaches the adapter and loads
 * the first batch. page and total are shared with the helper classes: PullRefreshHandler resets
 * page to 0, LoadMoreListener advances it, and ItemListCallback fills products and sets total,
 * after which the adapter redraws.
 */
package com.jalnetia.app.moudle.good;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.enetbus.Eventbus17;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;

public class ProductListFragment extends BaseFragment {

    LoadMoreListView listView;
    PtrClassicFrameLayout refreshLayout;

    List<Product> products = new ArrayList<>();

    ProductListAdapter adapter;

    /**
     * page is the offset sent with each request, and total is the count taken from the response by
     * ItemListCallback.
     */
    int page = 0;
    int total = 0;

    LinearLayout tipLayout;
    String category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = getArguments().getString("category");
    }

    /**
     * Updates the agented flag of the first product with the event's id and redraws the list.
     */
    public void onEvent(Eventbus17 event){
        if(event == null) return;

        for(Product product : products){
            if( product.getProductId() == event.getProduct().getProductId() ){
                product.setAgented(event.getProduct().isAgented());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    final void loadData(){
        PlatformApi.searchProductsByCategory(page, category, new ItemListCallback(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent passed, the root's layout parameters are not resolved against a
        // container.
        return inflater.inflate(R.layout.fragment_goos_layout, null);
    }

    @Override
    public void initListeners() {
        listView.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setPtrHandler(new PullRefreshHandler(this));
        listView.setOnItemClickListener(new ProductItemClickListener(this));
    }

    public static ProductListFragment newInstance(String category){
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        listView = (LoadMoreListView) findView(R.id.lv_item);
        // Load-more starts on, and LoadMoreListener turns it off once all items are in.
        listView.setCanload(true);
        tipLayout = (LinearLayout) findView(R.id.ll_tip);
    }

    @Override
    public void initData() {
        adapter = new ProductListAdapter(products, activity);
        listView.setAdapter(adapter);

        // This runs with page at 0, so the callback treats it as a first load.
        loadData();
    }



}
