/*
 * Searches products by name in a list with pull-to-refresh and load-more. initView binds the
 * views, initData attaches the adapter over the shared products list, and initListener hands back,
 * clear, typing, load-more, refresh and item taps to helper classes that reach back into this
 * activity's fields and search. GoodSearchCallback puts results into products, and an Eventbus17
 * event updates the agented flag of a matching product in place.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.enetbus.Eventbus17;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;

@Deprecated
public class GoodSearchActivity extends BaseActivity implements View.OnClickListener {
    LoadMoreListView listView;
    List<Product> products = new ArrayList<>();
    ProductListAdapter adapter;
    int page = 0;
    int pageOffset = 0;
    Button backButton;
    EditText searchEdit;
    ImageView deleteButton;
    PtrClassicFrameLayout refreshLayout;
    String keyword = "";
    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {

        adapter = new ProductListAdapter(products, context);
        listView.setAdapter(adapter);
        // Load-more starts enabled, so reaching the end of the list calls the LoadMoreListener2
        // set in initListener.
        listView.setCanload(true);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher2(this));
        listView.setOnLoadMoreListener(new LoadMoreListener2(this));
        refreshLayout.setPtrHandler(new PullRefreshListener(this));
        listView.setOnItemClickListener(new SearchItemClickListener(this));
    }

    @Override
    public void initView() {
        listView = (LoadMoreListView) getView(R.id.lv_item);
        backButton = (Button) getView(R.id.btn_back);
        searchEdit = (EditText) getView(R.id.et_search);
        deleteButton = (ImageView) getView(R.id.iv_delete);
        refreshLayout = (PtrClassicFrameLayout) getView(R.id.pf_all);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_delete:
                // setText fires the SearchTextWatcher2 just as typing does.
                searchEdit.setText("");
                break;
        }
    }

    public void onEvent(Eventbus17 event){
        if(event == null) return;

        // Only the first product with the event's id is updated, and the adapter is notified so
        // its row redraws.
        for(Product product : products){
            if( product.getProductId() == event.getProduct().getProductId() ){
                product.setAgented(event.getProduct().isAgented());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_goodsearch_layout);
        setColor(R.color.text_color_gray_1);
    }

    final void search(String key){
        // The current page value is sent with the key, and GoodSearchCallback receives the reply.
        PlatformApi.searchProductsByName(page, key, new GoodSearchCallback(this));
    }
}
