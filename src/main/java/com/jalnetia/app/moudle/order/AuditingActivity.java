/*
 * Shows an order's items and its payment proofs so the provider can accept or reject the payment.
 * initIntent reads the OrderDetail, initView finds the views and initData fills them, so initData
 * depends on both having run. The accept and reject buttons get their own listeners. The audit
 * request goes through auditOrder, and AuditSubmitCallback2 handles the reply.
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
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.PlatformApi;
import app.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AuditingActivity extends BaseColorActivity {


    /**
     * Order passed in through the "map" extra; every later step reads from it.
     */
    OrderDetail orderDetail;
    private QTitleLayout titleLayout;
    private QListView listView;
    private TextView rejectButton;
    private TextView agreeButton;
    private LinearLayout itemsContainer;
    private TextView totalPriceText;
    private PaymentProofAdapter adapter;
    private ScrollView scrollView;

    /**
     * Static bridge that simply forwards to auditOrder.
     */
    static void access$auditOrder(AuditingActivity activity, String pass) {
        activity.auditOrder(pass);
    }

    @Override
    public void initData() {
        //填充商品条目
        fillItems(orderDetail);
        // The name shown for the buyer defaults to the seller name; when that matches the
        // provider's nickname ignoring case (for example "Shop" and "shop"), the receiver's name
        // is used instead.
        String buyerName = orderDetail.getSalerName();
        if (orderDetail.getSalerName().equalsIgnoreCase(orderDetail.getProvider().getNickname())) {
            buyerName = orderDetail.getReceiveName();
        }

        adapter = new PaymentProofAdapter(context, orderDetail.getPaymentProofs(), R.layout.item_auditing_layout,
                buyerName, orderDetail.getProvider().getNickname(), true);
        listView.setAdapter(adapter);
        // Scrolls back to the top once the item rows and proof list are filled in.
        scrollView.smoothScrollTo(0, 0);

    }

    @Override
    public void initIntent() {
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {

        titleLayout.setOnLeftImageViewClickListener(new AuditingBackListener(this));
        agreeButton.setOnClickListener(new AuditClickListener(this));
        rejectButton.setOnClickListener(new AuditingClickListener(this));

    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        scrollView = (ScrollView) getView(R.id.scrollview);
        itemsContainer = (LinearLayout) getView(R.id.ll_add);
        totalPriceText = (TextView) getView(R.id.tv_allsalePrice);
        rejectButton = (TextView) getView(R.id.tv_reject);
        agreeButton = (TextView) getView(R.id.tv_agree);
        listView = (QListView) getView(R.id.qlistview);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_auditing_layout);
    }


    private void fillItems(OrderDetail orderDetail) {
        // The total is shown with a yuan sign in front of the formatted amount.
        totalPriceText.setText("¥" + AppUtils.formatYuan(orderDetail.getTotalAmount()));
        // Rows are appended to itemsContainer without clearing it, so this runs once per screen.
        for (int i = 0; i < orderDetail.getItems().size(); i++) {
            View itemView = getLayoutInflater().inflate(R.layout.add_order_layout, null);
            ImageView productImageView = (ImageView) itemView.findViewById(R.id.iv_logo);
            TextView productName = (TextView) itemView.findViewById(R.id.tv_productName);
            TextView priceTextView = (TextView) itemView.findViewById(R.id.tv_price);
            TextView countTextView = (TextView) itemView.findViewById(R.id.tv_quantity);
            TextView specifcationTextView = (TextView) itemView.findViewById(R.id.tv_spec);
            View view = itemView.findViewById(R.id.v_dliver);
            ImageLoader.getInstance().displayImage(orderDetail.getItems().get(i).getProductImage(), productImageView,
                    (AppUtils.buildDisplayOptions(R.drawable.default_app)));
            productName.setText(orderDetail.getItems().get(i).getProductName());
            countTextView.setText("x" + orderDetail.getItems().get(i).getQuantity());
            specifcationTextView.setText(orderDetail.getItems().get(i).getSize());
            priceTextView.setText(AppUtils.formatYuan(orderDetail.getItems().get(i).getSalePrice()));
            // Only the last row hides its divider; with three items that is index 2.
            if (i==orderDetail.getItems().size()-1){
                ViewVisibilityUtils.hide(view);
            }
            itemsContainer.addView(itemView);
        }
    }


    void auditOrder(String pass) {
        // pass is sent unchanged with the order id; the reply goes to AuditSubmitCallback2.
        PlatformApi.auditPaymentProof(orderDetail.getOrderId(), pass, new AuditSubmitCallback2(this));
    }

}
