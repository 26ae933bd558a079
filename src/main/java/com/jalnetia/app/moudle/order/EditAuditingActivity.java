/*
 * Shows a read-only review of an order passed whole through the launching intent: its total, one
 * row per item, and the list of payment proofs. The detail is read in initIntent and the views in
 * initView. initData then renders from both, so initIntent and initView must have run first. Any
 * UpgradeEvent delivered to onEvent closes the screen.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class EditAuditingActivity extends BaseColorActivity {
    private ScrollView scrollView;

    private QTitleLayout titleLayout;

    OrderDetail orderDetail;

    private PaymentProofAdapter adapter;

    private QListView listView;

    private LinearLayout addLayout;

    private TextView totalPriceView;

    public void onEvent(UpgradeEvent event) {
        finish();
    }

    @Override
    public void initIntent() {
        // Expects a serialized OrderDetail under the "map" key; if it is missing, initData fails
        // on the first field access.
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initData() {
        showOrderItems(orderDetail);
        // The adapter gets the proof list plus the seller's name and the provider's nickname, so
        // getProvider must not be null.
        adapter = new PaymentProofAdapter(context, orderDetail.getPaymentProofs(), R.layout.item_auditing_layout, orderDetail.getSalerName(), orderDetail.getProvider()
                .getNickname());
        listView.setAdapter(adapter);
        // Done last, after the item rows and the proof list have been added, so the scroll
        // position resets once the content is in place.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        scrollView = getView(R.id.scrollview);
        addLayout = getView(R.id.ll_add);
        totalPriceView = getView(R.id.tv_allsalePrice);
        listView = getView(R.id.qlistview);
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new EditAuditingBackClick(this));
        titleLayout.setOnRightImageViewClickListener(new EditAuditingTitleListener(this));
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_editaudit_layout);
    }

    private void showOrderItems(OrderDetail orderDetail) {
        totalPriceView.setText("¥" + AppUtils.formatYuan(orderDetail.getTotalAmount()));
        // Rows are appended to addLayout without clearing it first, so this must run only once per
        // screen, as it does from initData.
        for (int i = 0; i < orderDetail.getItems().size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.add_order_layout, null);
            ImageView vProductImage = (ImageView) view.findViewById(R.id.iv_logo);
            TextView tv_productName = (TextView) view.findViewById(R.id.tv_productName);
            TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
            TextView tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
            TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
            View v_dliver = view.findViewById(R.id.v_dliver);
            ImageLoader.getInstance().displayImage(orderDetail.getItems().get(i).getProductImage(), vProductImage, AppUtils
                    .buildDisplayOptions(R.drawable.default_app));
            tv_productName.setText(orderDetail.getItems().get(i).getProductName());
            tv_quantity.setText("x" + orderDetail.getItems().get(i).getQuantity());
            // The spec field shows the order's creation time, so every row gets the same value
            // here.
            tv_spec.setText(AppUtils.formatDateTime(orderDetail.getCreateTime()));
            tv_price.setText(AppUtils.formatYuan(orderDetail.getItems().get(i).getSalePrice()));
            // Only the final row drops its divider, so lines separate the rows but none trails the
            // list.
            if (i == orderDetail.getItems().size() - 1) {
                ViewVisibilityUtils.hide(v_dliver);
            }
            addLayout.addView(view);
        }
    }
}
