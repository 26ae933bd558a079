/*
 * Shows one shipment or lading order that is fetched by id. initIntentData reads the order id and
 * the "type" extra, initView picks the title from type, and initData requests the detail through
 * PlatformApi. On a successful response, bindOrderInfo fills the header, the item rows and the
 * latest tracking row, and bindContact fills the freight action and the other party's contact
 * block. The type string is shared state: "LADING_BILL" selects lading wording, the
 * freight-supplement screen and the provider as contact, and any other value selects shipment
 * wording, the shipping screen and the lading party. An UpgradeEvent repeats the whole fetch and
 * bind.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;
import app.util.IntentHelper;
import app.util.AppUtils;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;

public class ShipmentOrderDetailActivity extends BaseActivity {

    QTitleLayout titleView;
    /**
     * Stays 0 when the "value" extra is absent, and that 0 is then the id that gets requested.
     */
    private long orderId = 0;
    TextView tvOrderId;
    TextView tvOrderTime;
    TextView tvOrderStatus;
    TextView tvConsignee;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvAllSalePrice;
    TextView tvDeliveryCompany;
    TextView tvDeliveryInfo;
    RelativeLayout rlDelivery;
    ImageView imgNext;
    TextView tvDeliveryTime;
    private RelativeLayout rrDelivery;
    private TextView tvDeliveryName;
    private TextView tvDeliveryPhone;
    private ImageView imgCall;
    private TextView tvExpressFreight;
    private LinearLayout llAdd;
    TextView tvMessage;
    TextView tvDeliveryTag;
    /**
     * Compared with "LADING_BILL" through type.equals in several methods, so it must be non-null
     * before initView runs.
     */
    private String type;
    TextView tvSupplementFreight;
    RelativeLayout rlFreight;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_shiporderdetail_layout);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) findView(R.id.titleView);
        tvOrderId = (TextView) findView(R.id.tv_orderid);
        tvOrderTime = (TextView) findView(R.id.tv_ordertime);
        tvOrderStatus = (TextView) findView(R.id.tv_orderstats);
        tvConsignee = (TextView) findView(R.id.tv_consignee);
        tvPhone = (TextView) findView(R.id.tv_phone);
        tvAddress = (TextView) findView(R.id.tv_address);
        tvAllSalePrice = (TextView) findView(R.id.tv_allsalePrice);
        tvDeliveryCompany = (TextView) findView(R.id.tv_deliveryCompany);
        tvDeliveryInfo = (TextView) findView(R.id.tv_deliveryinfor);
        rlDelivery = (RelativeLayout) findView(R.id.rl_delivery);
        imgNext = (ImageView) findView(R.id.img_next);
        tvDeliveryTime = (TextView) findView(R.id.tv_deliverytime);
        rrDelivery = (RelativeLayout) findView(R.id.rr_delivery);
        tvDeliveryName = (TextView) findView(R.id.deliviery_name);
        tvDeliveryPhone = (TextView) findView(R.id.delivery_phone);
        imgCall = (ImageView) findView(R.id.im_call);
        tvExpressFreight = (TextView) findView(R.id.express_freight);
        llAdd = (LinearLayout) findView(R.id.ll_add);
        tvMessage = (TextView) findView(R.id.tv_mesg);
        tvDeliveryTag = (TextView) findView(R.id.deliviery_tag);
        tvSupplementFreight = (TextView) findView(R.id.supplement_freight);
        rlFreight = (RelativeLayout) findView(R.id.rl_freight);
        // Relies on initIntentData having set type before initView is called.
        if (type.equals("LADING_BILL")) {
            titleView.setMidText("提货单详情");
        } else {
            titleView.setMidText("发货单详情");
        }
    }

    @Override
    public void initData() {
        loadOrderDetail();
    }

    private void loadOrderDetail() {

        // The response object is cast to SuperRequest<OrderDetail>. When it is null or not ok,
        // nothing is rebound and the views keep whatever they already showed.
        PlatformApi.getShipmentOrderDetail(orderId, new JsonResponseHandler() {
            @Override
            public void onResponse(int i, Object o) {
                handleResponse(i, (SuperRequest<OrderDetail>) o);
            }

            public void handleResponse(int i, SuperRequest<OrderDetail> data) {
                if (data != null && data.isOk()) {
                    // Both binders read the same OrderDetail. On a reload they overwrite the texts
                    // and click listeners left by the previous load.
                    bindOrderInfo(data.getData());
                    bindContact(data.getData());
                }
            }
        });
    }

    private void bindContact(final OrderDetail orderDetail) {
        //运费
        ViewVisibilityUtils.visible(rlFreight);
        // The action button is hidden once the status text equals "已发货". Otherwise it is shown,
        // and only non-lading orders get their label replaced, so lading orders keep the layout's
        // label.
        if (orderDetail.getShippingStatus().getText().equals("已发货")) {
            ViewVisibilityUtils.gone(tvSupplementFreight);
        } else {
            ViewVisibilityUtils.visible(tvSupplementFreight);
            if (!type.equals("LADING_BILL")) {
                tvSupplementFreight.setText("确认发货");
            }
        }
        // The listener is attached even when the button is gone. Lading orders open
        // SupplementFreightActivity with the order id, and the others open ShippingActivity with
        // the order id and the flag false.
        tvSupplementFreight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("LADING_BILL")) {
                    IntentHelper.startWithId(context, orderDetail.getOrderId(), SupplementFreightActivity.class);
                } else {
                    IntentHelper.startWithIdAndFlag(context, orderDetail.getOrderId(), false, ShippingActivity.class);
                }
            }
        });
        //联系人
        if (!type.equals("LADING_BILL")) {
            tvDeliveryTag.setText("提货人：");
            // The name shows the agent level in parentheses, so name "Li" with level text "VIP"
            // renders as "Li(VIP)".
            tvDeliveryName.setText(orderDetail.getLadingByName() + "(" + orderDetail.getLadingByAgentLevel().getText() + ")");
            tvDeliveryPhone.setText("联系方式:" + orderDetail.getLadingByPhone());
            imgCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The phone number is read from orderDetail when the icon is tapped, and it is
                    // the same lading phone shown in the text above.
                    AppUtils.callPhone(context, orderDetail.getLadingByPhone());
                }
            });
        } else {
            tvDeliveryTag.setText("发货人：");
            // Lading orders show the provider instead: its nickname, its agent level and its
            // cellphone.
            tvDeliveryName.setText(orderDetail.getProvider().getNickname() + "(" + orderDetail.getProvider().getAgentLevel().getText() + ")");
            tvDeliveryPhone.setText("联系方式:" + orderDetail.getProvider().getCellphone());
            imgCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.callPhone(context, orderDetail.getProvider().getCellphone());
                }
            });
        }
    }

    private void bindOrderInfo(final OrderDetail data) {

        // When the memo is null, tvMessage is left as it was.
        if (data.getMemo() != null) {
            tvMessage.setText(data.getMemo());
        }
        if (type.equals("LADING_BILL")) {
            tvOrderId.setText("提货单号: " + data.getOrderId());
        } else {
            tvOrderId.setText("发货单号: " + data.getOrderId());
        }
        // Fee and create time go through AppUtils.formatPrice and AppUtils.formatDate before the
        // labels are prefixed.
        tvExpressFreight.setText("已付运费：" + AppUtils.formatPrice(data.getShippingFee()));
        tvOrderTime.setText("下单时间: " + AppUtils.formatDate(data.getCreateTime()));
        tvOrderStatus.setText("" + data.getShippingStatus().getText());
        tvConsignee.setText("收件人: " + data.getReceiveName());
        tvPhone.setText("" + data.getReceiveCellphone());
        tvAddress.setText("收件地址: " + data.getReceiveAddress());
        // Clears the old item rows first, so a reload triggered by an UpgradeEvent does not append
        // duplicate rows.
        llAdd.removeAllViews();
        // Sums quantities, not rows: two items with quantities 2 and 3 give "共5件商品".
        long count = 0;
        for (int i = 0; i < data.getItems().size(); i++) {
            // Each item inflates its own row with a null parent, and the row is attached
            // afterwards by llAdd.addView.
            View view = getLayoutInflater().inflate(R.layout.add_shipment_layout, null);
            ImageView logoImage = (ImageView) view.findViewById(R.id.iv_logo);
            TextView productName = (TextView) view.findViewById(R.id.tv_productName);
            TextView quantity = (TextView) view.findViewById(R.id.tv_quantity);
            TextView spec = (TextView) view.findViewById(R.id.tv_spec);
            View vDliver = view.findViewById(R.id.v_dliver);
            count = count + data.getItems().get(i).getQuantity();
            ImageLoader.getInstance().displayImage(data.getItems().get(i).getProductImage(), logoImage, AppUtils.getDisplayOptions(R.drawable.default_app));
            productName.setText(data.getItems().get(i).getProductName());
            quantity.setText("x" + data.getItems().get(i).getQuantity());
            spec.setText(data.getItems().get(i).getSize());
            // Only the last row's divider is made invisible. It still keeps its space, unlike
            // gone.
            if (i == data.getItems().size() - 1) {
                ViewVisibilityUtils.invisible(vDliver);
            }
            llAdd.addView(view);
        }
        tvAllSalePrice.setText("共" + count + "件商品");
        // The tracking row is shown only for the shipped status text and is hidden otherwise.
        if (data.getShippingStatus().getText().equals("已发货")) {
            rlDelivery.setVisibility(View.VISIBLE);
            imgNext.setVisibility(View.VISIBLE);
            // Drops any listener from a previous load, so a row without tracking entries is not
            // tappable.
            rlDelivery.setOnClickListener(null);
            // Only the first delivery item and its first tracking entry are shown. With two
            // parcels, the second appears nowhere on this screen.
            if (data.getDeliveryItems() != null && AppUtils.isNotEmpty(data.getDeliveryItems())) {
                tvDeliveryCompany.setText(data.getDeliveryItems().get(0).getCompanyName());
                if (AppUtils.isNotEmpty(data.getDeliveryItems().get(0).getDeliveryData())) {
                    tvDeliveryInfo.setText(data.getDeliveryItems().get(0).getDeliveryData().get(0).getContext());
                    tvDeliveryTime.setText(data.getDeliveryItems().get(0).getDeliveryData().get(0).getFtime());
                    rlDelivery.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DeliveryInforActivity.class);
                            // The full tracking list of the first parcel is cast to Serializable
                            // for the extra, together with the carrier name and the delivery order
                            // number.
                            intent.putExtra("deliveryData", (Serializable) data.getDeliveryItems().get(0).getDeliveryData());
                            intent.putExtra("deliveryCompany", data.getDeliveryItems().get(0).getCompanyName());
                            intent.putExtra("deliveryNum", data.getDeliveryItems().get(0).getDeliveryOrderNum());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // A carrier that has no tracking entries hides the arrow and shows the
                    // placeholder text.
                    imgNext.setVisibility(View.GONE);
                    tvDeliveryInfo.setText("物流信息空");
                }
            } else {
                imgNext.setVisibility(View.GONE);
                tvDeliveryInfo.setText("物流信息空");
            }
        } else {
            rlDelivery.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initIntentData() {
        // The id arrives under the key "value", and type may be null if the extra is missing.
        orderId = getIntent().getLongExtra("value", 0);
        type = getIntent().getStringExtra("type");
    }

    /**
     * Re-runs the same request and rebinds everything when an UpgradeEvent is delivered to this
     * method.
     */
    public void onEvent(UpgradeEvent object) {
        loadOrderDetail();
    }

}
