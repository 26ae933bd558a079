/*
 * Shows an order's items, its total and its payment proofs, with a submit button. initIntent reads
 * the OrderDetail from the "map" extra and initData consumes it. initData inflates one row per
 * item into a LinearLayout and sets a PaymentProofAdapter on the list. Submitting goes to
 * RejectSubmitClickListener, and an UpgradeEvent closes the screen.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

public class RejectActivity extends BaseColorActivity {
    /**
     * Set in initIntent. initData needs it to be non-null, since it reads items, proofs and the
     * provider from it.
     */
    OrderDetail orderDetail;
    private PaymentProofAdapter adapter;
    private LinearLayout itemContainer;
    private QListView listView;
    private ScrollView scrollView;
    private TextView submitButton;
    private TextView totalPriceView;
    private QTitleLayout titleLayout;

    @Override
    public void initData() {
        addItemViews(orderDetail);
        // The adapter receives the seller name and the provider nickname from the same order,
        // alongside the proofs.
        adapter = new PaymentProofAdapter(context, orderDetail.getPaymentProofs(), R.layout.item_auditing_layout, orderDetail.getSalerName(), orderDetail.getProvider().getNickname());
        listView.setAdapter(adapter);
        // Resets the scroll to the top once the item rows and the proof list are in place.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void initIntent() {
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new RejectBackListener(this));
        submitButton.setOnClickListener(new RejectSubmitClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        scrollView = (ScrollView) getView(R.id.scrollview);
        itemContainer = (LinearLayout) getView(R.id.ll_add);
        totalPriceView = (TextView) getView(R.id.tv_allsalePrice);
        submitButton = (TextView) getView(R.id.tv_submit);
        listView = (QListView) getView(R.id.qlistview);
    }

    /**
     * Receives an UpgradeEvent and finishes the activity.
     */
    public void onEvent(UpgradeEvent upgradeevent) {
        finish();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_reject_layout);
    }

    /**
     * Sets the total text, then inflates add_order_layout once per item and fills in the image,
     * name, quantity, time and price. Each row is appended to itemContainer in list order.
     */
    private void addItemViews(OrderDetail orderDetail) {
        totalPriceView.setText("\u00A5" + AppUtils.formatYuan(orderDetail.getTotalAmount()));
        // An empty item list adds no rows but still sets the total.
        for (int i = 0; i < orderDetail.getItems().size(); i++) {
            // Inflating with a null parent drops the root's layout params, so addView applies the
            // container's default params.
            View itemView = getLayoutInflater().inflate(R.layout.add_order_layout, null);
            ImageView productImage = (ImageView) itemView.findViewById(R.id.iv_logo);
            TextView productName = (TextView) itemView.findViewById(R.id.tv_productName);
            TextView productPrice = (TextView) itemView.findViewById(R.id.tv_price);
            TextView productQuantity = (TextView) itemView.findViewById(R.id.tv_quantity);
            TextView productSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            View divider = itemView.findViewById(R.id.v_dliver);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(orderDetail.getItems().get(i).getProductImage(), productImage, AppUtils.buildDisplayOptions(R.drawable.default_app));
            productName.setText(orderDetail.getItems().get(i).getProductName());
            productQuantity.setText("x" + orderDetail.getItems().get(i).getQuantity());
            // The spec field shows the order's creation time, which is the same on every row.
            productSpec.setText(AppUtils.formatDateTime(orderDetail.getCreateTime()));
            productPrice.setText(AppUtils.formatYuan(orderDetail.getItems().get(i).getSalePrice()));
            // The last item has no divider below it
            if (i == orderDetail.getItems().size() - 1) {
                ViewVisibilityUtils.hide(divider);
            }
            itemContainer.addView(itemView);
        }
    }
}
