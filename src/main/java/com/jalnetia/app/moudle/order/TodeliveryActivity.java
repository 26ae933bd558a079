/*
 * Shows one product spec's stock and loads the list of deliveries waiting for it. initIntent
 * supplies the StockItem and a spec index, and initData relies on both, since it dereferences
 * stockItem straight away. initView binds the list to an adapter over deliverList, and the request
 * started in initData later fills that same list in place. The header shows the image and name,
 * and one inflated row gives the chosen spec's size and a quantity.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.model.order.TodeliverData;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class TodeliveryActivity extends BaseActivity {
    private QTitleLayout titleLayout;
    private StockItem stockItem;
    private ImageView productImage;
    private TextView productNameView;
    private LinearLayout specContainer;
    private android.widget.ListView listView;
    private ToDeliverAdapter adapter;
    private int position;
    /**
     * Owned by the activity and handed to the adapter by reference, so appending here and calling
     * notifyDataSetChanged is enough to redraw the list.
     */
    private List<TodeliverData> deliverList = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_todeliver_layout);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        productImage = (ImageView) getView(R.id.im_product);
        productNameView = (TextView) getView(R.id.tv_productName);
        specContainer = (LinearLayout) getView(R.id.ll_add);
        listView = (android.widget.ListView) getView(R.id.qlv);
        adapter = new ToDeliverAdapter(context, deliverList, R.layout.item_todelicer_layout);
        listView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(stockItem.getProductImage(), productImage, AppUtils.getDisplayOptions(R.drawable.default_app));
        productNameView.setText(stockItem.getProductName());

        specContainer.removeAllViews();
        // Inflated with a null parent, so the row gets no layout params from the container; they
        // are set by hand further down.
        View addView = getLayoutInflater().inflate(R.layout.add_stock_layout, null);
        TextView tvSpec = (TextView) addView.findViewById(R.id.tv_spec);
        TextView tvNum = (TextView) addView.findViewById(R.id.tv_num);
        // position indexes getProductSpecs(), so it must be a valid index for that list; it
        // defaults to 0 when the intent carries no "position" extra.
        tvSpec.setText("规格:"+ stockItem.getProductSpecs().get(position).getSize());
        // each entry overwrites the text, so the last inventory's quantity is shown
        for (StockItem.ProductSpecsBean.MyInventorysBean inventorysBean : stockItem.getProductSpecs().get(position).getMyInventorys()) {
            tvNum.setText("下级：" + inventorysBean.getQuantity());
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Adds an 8dp top margin, converted to pixels for the screen density, above the spec row.
        params.setMargins(0, DensityUtils.dpToPx(context, 8), 0, 0);
        addView.setLayoutParams(params);
        specContainer.addView(addView);
        // The progress dialog is shown just before the request; the success handler shown here
        // never dismisses it.
        DialogUtil.show(context);
        // Deliveries are requested for the productSpecId of the selected spec, not for the whole
        // product.
        PlatformApi.getToDeliverList(stockItem.getProductSpecs().get(position).getProductSpecId(), new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, BaseResponse response) {
                // The generic handler passes a BaseResponse; it is cast to a SuperRequest carrying
                // a list of TodeliverData before handling.
                handleDeliverList(statusCode, (SuperRequest<List<TodeliverData>>) response);
            }
            public void handleDeliverList(int statusCode,SuperRequest<List<TodeliverData>> request) {

                // A null or failed response leaves the list unchanged. On success the rows are
                // appended to what deliverList already holds.
                if(request!=null&&request.isOk()){
                    deliverList.addAll(request.getData());
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void initIntent() {
        // The StockItem travels as a Serializable extra under the key "object".
        stockItem = (StockItem) getIntent().getSerializableExtra("object");
        position = getIntent().getIntExtra("position",0);
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
}
