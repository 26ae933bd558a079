/*
 * Shows an order's detail for auditing a cancel request and lets the user agree or reject it. The
 * order id and type come from the launching intent, and initData starts the detail request.
 * ResponseHandler renders the header, the item rows and the contact person once the reply
 * succeeds. The type decides the number label and which contact (lading person or provider) is
 * shown and dialed. Agree and reject both go through submitAudit, and a successful audit reply
 * closes the screen.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

//客户发货详情
public class DeliveryAuditorActivity extends BaseColorActivity {
    QTitleLayout titleLayout;

    TextView orderIdView;

    TextView orderTimeView;

    TextView orderStatusView;

    TextView consigneeView;

    TextView phoneView;

    TextView addressView;

    TextView totalPriceView;

    TextView deliveryCompanyView;

    private LinearLayout itemsContainer;

    TextView deliveryInfoView;

    RelativeLayout deliveryLayout;

    ImageView nextImage;

    TextView deliveryTimeView;

    private RelativeLayout deliveryPersonLayout;

    TextView deliveryTagView;

    private TextView deliveryNameView;

    private TextView deliveryPhoneView;

    private ImageView callImage;

    private TextView rejectView;

    private TextView agreeView;

    private String orderType;

    /**
     * Stays 0 when the intent carries no "value" extra, and that 0 is then sent as the order id in
     * both the detail request and the audit.
     */
    long orderId = 0;

    @Override
    public void initIntent() {
        orderId = getIntent().getLongExtra("value", 0l);
        // Must be present, because showOrderDetail and showDeliveryPerson call equals on it
        // directly.
        orderType = getIntent().getStringExtra("type");
    }

    @Override
    public void initListener() {
        // Relies on initView having already filled titleLayout, agreeView and rejectView; if they
        // are unset, these calls fail.
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        agreeView.setOnClickListener(new CancelAgreementClickListener());
        rejectView.setOnClickListener(new RejectClickListener());
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The reply arrives asynchronously in ResponseHandler, which renders the screen only on
        // success.
        PlatformApi.getOrderDetail(orderId, new ResponseHandler());
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        orderIdView = getView(R.id.tv_orderid);
        agreeView = getView(R.id.tv_agree);
        rejectView = getView(R.id.tv_reject);
        orderTimeView = getView(R.id.tv_ordertime);
        orderStatusView = getView(R.id.tv_orderstats);
        consigneeView = getView(R.id.tv_consignee);
        phoneView = getView(R.id.tv_phone);
        addressView = getView(R.id.tv_address);
        totalPriceView = getView(R.id.tv_allsalePrice);
        deliveryCompanyView = getView(R.id.tv_deliveryCompany);
        deliveryInfoView = getView(R.id.tv_deliveryinfor);
        deliveryLayout = getView(R.id.rl_delivery);
        nextImage = getView(R.id.img_next);
        deliveryTimeView = getView(R.id.tv_deliverytime);
        deliveryPersonLayout = getView(R.id.rr_delivery);
        deliveryNameView = getView(R.id.deliviery_name);
        deliveryPhoneView = getView(R.id.delivery_phone);
        callImage = getView(R.id.im_call);
        itemsContainer = getView(R.id.ll_add);
        deliveryTagView = getView(R.id.deliviery_tag);
        titleLayout.setMidText("审核");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.actviity_shiporderauditor_layout);
    }

    final void showOrderDetail(OrderDetail detail) {
        // Only the exact value LADING_BILL labels the number as a pickup bill; any other type,
        // including unknown ones, is labeled as a shipment bill.
        if (orderType.equals("LADING_BILL")) {
            orderIdView.setText("提货单号: " + detail.getOrderId());
        } else
            orderIdView.setText("发货单号: " + detail.getOrderId());
        orderTimeView.setText("下单时间: " + AppUtils.formatDateTime(detail.getCreateTime()));
        orderStatusView.setText("" + detail.getShippingStatus().getText());
        consigneeView.setText("收件人: " + detail.getReceiveName());
        // Concatenating with an empty string shows "null" when the phone is missing, rather than
        // failing.
        phoneView.setText("" + detail.getReceiveCellphone());
        addressView.setText("收件地址: " + detail.getReceiveAddress());
        // Cleared first so that a repeated reply replaces the item rows instead of appending a
        // second copy.
        itemsContainer.removeAllViews();
        int i;
        // Sum of the item quantities, shown in the summary line: two items with quantities 2 and 3
        // give a total of 5.
        long totalCount = 0;
        for (i = 0; i < detail.getItems().size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.add_shipment_layout, null);
            ImageView vProductImage = (ImageView) view.findViewById(R.id.iv_logo);
            TextView tv_productName = (TextView) view.findViewById(R.id.tv_productName);
            TextView tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
            TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
            View v_dliver = view.findViewById(R.id.v_dliver);
            totalCount += detail.getItems().get(i).getQuantity();
            ImageLoader.getInstance().displayImage(detail.getItems().get(i).getProductImage(), vProductImage, AppUtils
                    .buildDisplayOptions(R.drawable.default_app));
            tv_productName.setText(detail.getItems().get(i).getProductName());
            tv_quantity.setText("x" + detail.getItems().get(i).getQuantity());
            tv_spec.setText(detail.getItems().get(i).getSize());
            // Only the last row hides its divider, so separators appear between rows but not after
            // the final one.
            if (i == detail.getItems().size() - 1) {
                ViewVisibilityUtils.hide(v_dliver);
            }
            itemsContainer.addView(view);
        }
        totalPriceView.setText("共" + totalCount + "件商品");
    }

    void showDeliveryPerson(OrderDetail detail) {
        // The contact block is shown for every successful reply; which person fills it depends on
        // orderType.
        ViewVisibilityUtils.show(deliveryPersonLayout);
        // For any type other than LADING_BILL, the lading person's name, level and phone are
        // shown; for LADING_BILL the provider's are used. The dial button follows the same choice.
        if (!orderType.equals("LADING_BILL")) {
            deliveryTagView.setText("提货人：");
            deliveryNameView.setText(detail.getLadingByName() + "(" + detail.getLadingByAgentLevel()
                    .getText() + ")");
            deliveryPhoneView.setText("联系方式:" + detail.getLadingByPhone());
            callImage.setOnClickListener(new LadingPhoneClickListener(detail));
        } else {
            deliveryTagView.setText("发货人：");
            deliveryNameView.setText(detail.getProvider().getNickname() + "(" + detail.getProvider()
                    .getAgentLevel().getText() + ")");
            deliveryPhoneView.setText("联系方式:" + detail.getProvider().getCellphone());
            callImage.setOnClickListener(new DeliveryAuditorCallListener(detail));
        }
    }

    /**
     * Static, so it holds no reference to the activity. It opens the dialer (ACTION_DIAL, which
     * places no call) with the provider's cellphone from the captured detail.
     */
    static class DeliveryAuditorCallListener implements View.OnClickListener {
        OrderDetail finalDetail;

        public DeliveryAuditorCallListener(OrderDetail detail) {
            finalDetail = detail;
        }

        @Override
        public void onClick(View v) {
            v.getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + finalDetail.getProvider().getCellphone())));
        }
    }

    /**
     * Dials the same way as DeliveryAuditorCallListener, but with the lading person's phone from
     * the captured detail.
     */
    static class LadingPhoneClickListener implements View.OnClickListener {

        OrderDetail finalDetail;

        public LadingPhoneClickListener(OrderDetail detail) {
            finalDetail = detail;
        }

        @Override
        public void onClick(View view) {
            view.getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + finalDetail.getLadingByPhone())));
        }

    }

    class RejectClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            submitAudit("REJECT");
        }

    }

    /**
     * The tag is "AGREE" (sent with no memo, so the cancel goes through) or "REJECT" (sent as the
     * rejection memo), and AuditSubmitCallback handles the reply.
     */
    void submitAudit(String tag) {
        PlatformApi.auditOrderCancel(orderId, tag.equals("AGREE") ? null : tag, new AuditSubmitCallback());
    }

    class CancelAgreementClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            submitAudit("AGREE");
        }

    }

    /**
     * Closes the screen only on a successful reply; on failure or an empty body the user stays
     * here and can press agree or reject again.
     */
    class AuditSubmitCallback extends JsonResponseHandler<BaseResponse> {

        @Override
        public void onSuccess(int statusCode, BaseResponse body) {
            if (body != null && body.isOk()) {
                finish();
            }
        }

    }

    /**
     * Both render steps use the same data, and showOrderDetail runs first; a failed or empty reply
     * leaves the screen unfilled.
     */
    class ResponseHandler extends JsonResponseHandler<SuperRequest<OrderDetail>> {

        @Override
        public void onSuccess(int statusCode, SuperRequest<OrderDetail> body) {
            if (body != null && body.isOk()) {
                showOrderDetail(body.getData());
                showDeliveryPerson(body.getData());
            }
        }

    }
}
