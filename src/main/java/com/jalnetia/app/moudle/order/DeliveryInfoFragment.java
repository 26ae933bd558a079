/*
 * Shows delivery details for one shipment: the courier name and tracking number, one row per
 * product, and a timeline of tracking events. The DeliveryItems given to newInstance travel in the
 * fragment arguments, are read back in onCreate, and are turned into views by initViews. Products
 * are inflated straight into a linear container, while each tracking event becomes a KeyValue
 * handed to a TimelineAdapter on the RecyclerView. A tips view takes the list's place when there
 * are no tracking events.
 */
package com.jalnetia.app.moudle.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.DeliveryBean;
import com.jalnetia.app.model.order.DeliveryItems;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryInfoFragment extends BaseFragment {

    RecyclerView recyclerView;
    private DeliveryItems deliveryItems;
    private List<DeliveryBean> deliveryList;
    private String orderNum;
    private String companyName;
    /**
     * Tracking entries as key-value pairs, context text as key and time as value; this same list
     * instance backs the timeline adapter.
     */
    private List<KeyValue> trackItems = new ArrayList<>();
    private TimelineAdapter deliveryAdapter;
    private LinearLayout productContainer;
    private TipsView tipsView;
    TextView expressTitle;
    TextView expressNumberView;
    QTitleLayout titleLayout;

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.activity_deliveryinfor, null);
    }
    /**
     * Factory that stores the items as a serializable argument under "deliveryItems", the key
     * onCreate reads back.
     */
    public static DeliveryInfoFragment newInstance(DeliveryItems items){
        DeliveryInfoFragment fragment=new DeliveryInfoFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("deliveryItems",items);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from newInstance, because the items are read only from that bundle.
        deliveryItems = (DeliveryItems) getArguments().getSerializable("deliveryItems");

    }

    @Override
    public void initViews(View view) {
        titleLayout = (QTitleLayout) findView(R.id.titleView);
        tipsView = (TipsView) findView(R.id.tipsView);
        productContainer = (LinearLayout) findView(R.id.ll_add);

        recyclerView = (RecyclerView) findView(R.id.recyclerView);

        expressTitle = (TextView) findView(R.id.tv_text);
        expressNumberView = (TextView) findView(R.id.express_tv_id);
        // Relies on deliveryItems from onCreate; its delivery data and product list are both
        // walked by size, so neither may be null.
        deliveryList = deliveryItems.getDeliveryData();
        orderNum = deliveryItems.getDeliveryOrderNum();
        companyName = deliveryItems.getCompanyName();
        expressTitle.setText(companyName + "快递");
        // For company code toUnitedInventory the number field gets a fixed placeholder instead of
        // orderNum; getCompanyCode must not be null.
        if (deliveryItems.getCompanyCode().equals("toUnitedInventory")) {
            expressNumberView.setText("暂无");
        } else {
            expressNumberView.setText(orderNum);
        }

        // Cleared before adding so running initViews again does not stack duplicate product rows.
        productContainer.removeAllViews();


        for (int i = 0; i < deliveryItems.getProductInfos().size(); i++) {
            DeliveryItems.ProductInfo prodcuctInfo = deliveryItems.getProductInfos().get(i);
            View productRow = activity.getLayoutInflater().inflate(R.layout.add_order_layout, null);
            ImageView imageView = (ImageView) productRow.findViewById(R.id.iv_logo);
            TextView textView = (TextView) productRow.findViewById(R.id.tv_productName);
            TextView salePriceTv = (TextView) productRow.findViewById(R.id.tv_price);
            TextView countTv = (TextView) productRow.findViewById(R.id.tv_quantity);
            TextView sizeTv = (TextView) productRow.findViewById(R.id.tv_spec);
            View viewDeliver = productRow.findViewById(R.id.v_dliver);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(prodcuctInfo.getProductImage(), imageView, AppUtils.buildDisplayOptions(R.drawable.default_app));
            textView.setText(prodcuctInfo.getProductName());
            countTv.setText("x" + prodcuctInfo.getQuantity());
            sizeTv.setText(prodcuctInfo.getSize());
            salePriceTv.setText(AppUtils.formatYuan(prodcuctInfo.getSalePrice()));
            // Only the last row hides its divider; with three products, i equals 2 on the last
            // pass and that row's divider is hidden.
            if (i == deliveryItems.getProductInfos().size() - 1) {
                ViewVisibilityUtils.hide(viewDeliver);
            }
            productContainer.addView(productRow);
        }

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);

        // Cleared because the field list outlives one call and is refilled from deliveryList on
        // each run.
        trackItems.clear();
        for (int i = 0; i < deliveryList.size(); i++) {
            KeyValue item = new KeyValue();
            item.setKey(deliveryList.get(i).getContext());
            item.setValue(deliveryList.get(i).getFtime());
            trackItems.add(item);
        }
        deliveryAdapter = new TimelineAdapter(trackItems);
        recyclerView.setAdapter(deliveryAdapter);

        // With no tracking entries the tips view is shown in place of the empty list.
        if (AppUtils.isNotEmpty(trackItems)) {
            ViewVisibilityUtils.hide(tipsView);
            ViewVisibilityUtils.show(recyclerView);
        } else {
            ViewVisibilityUtils.show(tipsView);
            ViewVisibilityUtils.hide(recyclerView);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }
}
