/*
 * Shows the frozen stock of one product spec. initIntent reads the StockItem, spec index and type
 * from the Intent and derives the spec id from them. initView binds the views. initData then fills
 * the product header, attaches an adapter over frozenList and requests the first page. getData is
 * the single request path; it asks for the current page, which starts at 1, and
 * FrozenStockCallback receives the result.
 */
package com.jalnetia.app.moudle.order;

import android.widget.ImageView;
import android.widget.TextView;

import app.http.PlatformApi;
import app.util.AppUtils;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.FrozenStockData;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class FrozenStockDetailActivity extends BaseColorActivity {


    private QTitleLayout titleLayout;
    private TextView productNameView;
    private TextView specView;
    TextView frozenView;
    private ImageView productImage;
    LoadMoreListView listView;
    FrozenStockAdapter adapter;
    private int specIndex;
    private long type;
    List<FrozenStockData> frozenList = new ArrayList<>();
    int page = 1;
    private StockItem stockItem;
    private long productSpecId;

    final void getData() {
        PlatformApi.getFrozenInventory(page, type, productSpecId, new FrozenStockCallback(this));

    }

    @Override
    public void initData() {
        adapter = new FrozenStockAdapter(context, frozenList, R.layout.item_frozenstock_layout);
        listView.setAdapter(adapter);
        // Load-more starts disabled; nothing in this class enables it again.
        listView.setCanload(false);
        productNameView.setText(stockItem.getProductName());
        specView.setText("规格:" + stockItem.getProductSpecs().get(specIndex).getSize());
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(stockItem.getProductImage(), productImage, AppUtils.buildDisplayOptions(R.drawable.default_app));
        getData();
    }

    @Override
    public void initIntent() {
        // The spec index defaults to 0 and the StockItem must be present, because the spec id is
        // read from the spec at that index right away; a missing extra or an index past the list
        // end fails here.
        specIndex = getIntent().getIntExtra("value", 0);
        type = getIntent().getLongExtra("type", 0);
        stockItem = (StockItem) getIntent().getSerializableExtra("obj");
        this.productSpecId= stockItem.getProductSpecs().get(specIndex).getProductSpecId();

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new FrozenStockBackListener(this));
        listView.setOnLoadMoreListener(new FrozenStockLoadMoreListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        productNameView = (TextView) getView(R.id.tv_productName);
        specView = (TextView) getView(R.id.tv_spec);
        frozenView = (TextView) getView(R.id.tv_frozen);
        productImage = (ImageView) getView(R.id.im_product);
        listView = (LoadMoreListView) getView(R.id.listview);

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_frozenstock_layout);
    }


}
