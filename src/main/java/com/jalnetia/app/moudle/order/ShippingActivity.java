/*
 * Lets a seller ship one order. It requests the order detail and the courier list at the same
 * time, then draws one row per order item showing the quantity still to send. It submits the
 * shipment either as self-delivery or by courier with a waybill number. Per-row counts live in the
 * quantities map and the shippings array, both filled in bindOrderDetail and shared with the
 * per-row helper listeners by row index. The waybill field can be typed or filled from a scan
 * result that arrives through onEvent. When the system config's product-SN-track flag is set, the
 * courier path hands off to ScanShipmentActivity instead of submitting here.
 */
package com.jalnetia.app.moudle.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.enetbus.EventBusScanning;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.ShippingCompanyBean;
import com.jalnetia.app.model.order.Shippings;
import com.jalnetia.app.moudle.zxing.view.CaptureActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.dialog.IosDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.IntentHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShippingActivity extends BaseColorActivity implements View.OnClickListener {
    String shippingStatus;
    private TextView companyText, orderIdText, orderTimeText, orderStatusText, consigneeText, phoneText, addressText, manNameText, okButton, freightText, memoText, exchangeText, chatText;
    private QTitleLayout titleLayout;
    private LinearLayout emsLayout, itemsContainer;
    private ImageView scanningImage;
    private EditText shippingNoEdit;
    long orderId;
    private boolean showPrice;
    private ScrollView scrollView;
    ShippingCompanyAdapter companyAdapter;
    List<ShippingCompanyBean> companies = new ArrayList<>();
    private ShippingCompanyBean selectedCompany;
    /**
     * Starts at index 1, so the courier dialog first opens with the second entry highlighted.
     * selectedCompany still stays null until the user taps an entry.
     */
    private CompanyChoiceListener companyChoiceListener = new CompanyChoiceListener(1);
    /**
     * Scratch value overwritten for each row in bindOrderDetail; after binding it holds the last
     * row's count.
     */
    int deliveredCount = 0;
    /**
     * Keyed by item row index and holds the count the user means to ship for each row. It survives
     * re-binding because bindOrderDetail only fills keys that are still missing.
     */
    Map<Integer, Integer> quantities = new HashMap<>();
    private OrderDetail orderDetail;
    /**
     * One entry per order item, in row order, sent as the shipment lines in submitShipping.
     */
    Shippings[] shippings;
    OrderStatusHelper orderStatusHelper;
    LinearLayout expressContainer;
    /**
     * False means courier delivery, which needs a waybill and a company; the two radio layouts
     * toggle it.
     */
    boolean isOwnShip = false;
    private LinearLayout expressLayout, ownLayout;
    CheckBox ownCheck, expressCheck;


    @Override
    public void initIntent() {
        // Falls back to 0 when the caller passes no order id extra.
        orderId = getIntent().getLongExtra("map", 0L);
        showPrice = getIntent().getBooleanExtra("b", false);
    }

    @Override
    public void initListener() {
        emsLayout.setOnClickListener(this);
        scanningImage.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Created here so it exists before the courier dialog in onClick can be opened.
        companyAdapter = new ShippingCompanyAdapter(companies, context);

        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // The two layouts act as a radio pair: each checks its own box, clears the other and sets
        // isOwnShip to match.
        expressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ownCheck.setChecked(false);
                expressCheck.setChecked(true);
                isOwnShip = false;
            }
        });
        ownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ownCheck.setChecked(true);
                expressCheck.setChecked(false);
                isOwnShip = true;
            }
        });
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        shippingNoEdit = (EditText) getView(R.id.et_shippingNo);
        companyText = (TextView) getView(R.id.tv_emscompany);
        orderIdText = (TextView) getView(R.id.tv_orderid);
        orderTimeText = (TextView) getView(R.id.tv_ordertime);
        orderStatusText = (TextView) getView(R.id.tv_orderstats);
        consigneeText = (TextView) getView(R.id.tv_consignee);
        phoneText = (TextView) getView(R.id.tv_phone);
        addressText = (TextView) getView(R.id.tv_address);
        manNameText = (TextView) getView(R.id.tv_manname);
        chatText = (TextView) getView(R.id.tv_chat);
        exchangeText = (TextView) getView(R.id.tv_exchange);
        scanningImage = (ImageView) getView(R.id.scanning);
        emsLayout = (LinearLayout) getView(R.id.rl_ems);
        okButton = (TextView) getView(R.id.bt_ok);
        freightText = (TextView) getView(R.id.express_freight);
        itemsContainer = (LinearLayout) getView(R.id.ll_add);
        memoText = (TextView) getView(R.id.tv_mesg);
        expressLayout = (LinearLayout) getView(R.id.layout_radio_express);
        ownLayout = (LinearLayout) getView(R.id.layout_radio_own);
        ownCheck = (CheckBox) getView(R.id.radio_own);
        expressCheck = (CheckBox) getView(R.id.radio_express);
        expressContainer = (LinearLayout) getView(R.id.layout_express);
        scrollView = (ScrollView) getView(R.id.scrollView);
        // Scrolls to the top so the screen opens at the order header.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scanning:
                // The "ship" tag matches the event type onEvent accepts, so the scan result lands
                // in the waybill field.
                IntentHelper.startActivityFromContextWithString(context, "ship", CaptureActivity.class);
                break;
            case R.id.rl_ems:
                // The courier dialog opens only once the list has entries; with an empty list a
                // tap does nothing.
                if (AppUtils.isNotEmpty(companies)) {
                    AlertDialog company = new AlertDialog.Builder(context).setTitle("选择快递公司")
                            .setSingleChoiceItems(companyAdapter, companyChoiceListener.getPosition(), companyChoiceListener)
                            .create();
                    company.show();
                    // Reflection reaches the dialog's internal controller to tint the title text
                    // and divider with the app theme color. If the fields are absent, the listed
                    // exceptions are swallowed and the dialog keeps its default look.
                    try {
                        Field mAlert = AlertDialog.class.getDeclaredField("mAlert");//反射拿到属性
                        mAlert.setAccessible(true);
                        Object mAlertController = mAlert.get(company);
                        Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");//反射拿到标题属性
                        mTitle.setAccessible(true);

                        View titleDivider = company.findViewById(company.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                        if (titleDivider != null) {
                            titleDivider.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                        }

                        TextView mText = (TextView) mTitle.get(mAlertController);
                        mText.setTextColor(this.
                                getResources().
                                getColor(R.color.app_theme_color));
                    } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {

                    }
                }
                break;
            case R.id.bt_ok:
                // Self-delivery skips validateInput and submits straight away, with no courier or
                // waybill check.
                if (isOwnShip) {
                    submitShipping(true);
                } else {
                    if (validateInput()) {
                        // With the SN-track flag set, the courier, order, status, waybill and
                        // detail are passed to the scanning screen instead of being submitted
                        // here. Otherwise the user confirms in a dialog first.
                        if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null && MbbAplication.getApp().getCurrentUser().getSystemConfig().isProductSnTrackFlag()) {
                            Intent intent = new Intent(context, ScanShipmentActivity.class);
                            intent.putExtra("companyName", selectedCompany.getCompanyName());
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("shippingStatus", shippingStatus);
                            intent.putExtra("shipingNo", shippingNoEdit.getText().toString().trim());
                            intent.putExtra("orderDetail", orderDetail);
                            startActivity(intent);
                        } else {
                            IosDialog iosDialog = new IosDialog(context);
                            iosDialog.setTitle("提示");
                            iosDialog.setContent("是否确认发货？");
                            iosDialog.setButtons("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    iosDialog.dismiss();
                                }
                            }, "是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    iosDialog.dismiss();
                                    submitShipping(false);
                                }
                            });
                            iosDialog.show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Receives scan results; events with a null type or any type other than "ship" are ignored.
     */
    public void onEvent(EventBusScanning eb) {
        if (eb.getType() != null && eb.getType().equals("ship")) {
            shippingNoEdit.setText(eb.getScanningCode());
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_ship_layout);
    }

    @Override
    public void initData() {
        // Same config check as the submit path, so the button label matches what a tap will do.
        if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null && MbbAplication.getApp().getCurrentUser().getSystemConfig().isProductSnTrackFlag()) {
            okButton.setText("扫码发货");
        }
        getData();
    }

    /**
     * Both requests start at once, and their callbacks can return in either order. The item rows
     * and the courier dialog depend on different replies.
     */
    private void getData() {
        PlatformApi.getOrderDetail(orderId, new ShippingDetailCallback(this));
        PlatformApi.getShippingCompanies(new ShippingCompaniesCallback(this));
    }

    /**
     * Remembers the checked index between dialog openings, so the dialog reopens with the last
     * choice highlighted.
     */
    class CompanyChoiceListener implements DialogInterface.OnClickListener {

        private int position;

        public CompanyChoiceListener(int position) {
            this.position = position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Stores the tapped index first, so the label and selectedCompany both read the same
            // list entry.
            setPosition(which);
            companyText.setText(companies.get(position).getCompanyName());
            selectedCompany = companies.get(position);
            dialog.dismiss();
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Fills the header and builds one row per item; a null detail leaves the screen untouched. It
     * calls getStatusText on orderStatusHelper, so that helper must already be set when this runs.
     */
    void bindOrderDetail(OrderDetail orderDetail) {
        if (orderDetail != null) {
            this.orderDetail = orderDetail;
            if (orderDetail.getMemo() != null) {
                memoText.setText(orderDetail.getMemo());
            }
            // Rebuilt on each call, so a repeat bind replaces the previous shipment lines.
            shippings = new Shippings[orderDetail.getItems().size()];
            if (orderStatusHelper.getStatusText().equals("部分发货")) {
                titleLayout.setRightText("发货记录");
                titleLayout.setOnRightImageViewClickListener(new ShippingDeliveryClickListener(this, orderDetail));
            }
            // Money and dates go through the AppUtils formatters before display.
            freightText.setText("已付运费：" + AppUtils.formatYuan(orderDetail.getShippingFee()));
            orderIdText.setText("订单编号: " + orderDetail.getOrderId());
            orderTimeText.setText("下单时间: " + AppUtils.formatDateTime(orderDetail.getCreateTime()));
            orderStatusText.setText("" + orderStatusHelper.getStatusText());
            consigneeText.setText("收件人: " + orderDetail.getReceiveName());
            phoneText.setText("" + orderDetail.getReceiveCellphone());
            addressText.setText("收件地址: " + orderDetail.getReceiveAddress());
            if (orderDetail.isToUnitedInventoryEnable()) {
                ViewVisibilityUtils.visible(exchangeText);
            } else {
                ViewVisibilityUtils.gone(exchangeText);
            }
            exchangeText.setOnClickListener(new ShippingClickListener(this));
            // An agent level code of 2000 hides the chat entry; any other code shows it and wires
            // the contact action.
            if(orderDetail.getUser().getAgentLevel().getCode()==2000){
                ViewVisibilityUtils.gone(chatText);
            }else {
                ViewVisibilityUtils.visible(chatText);
                chatText.setOnClickListener(new ContactClickListener(this, orderDetail));
            }
            if (orderDetail.getProvider() != null) {
                manNameText.setText("" + orderDetail.getProvider().getNickname());
            }
            // Clears old rows first so a repeat bind does not stack duplicate rows.
            itemsContainer.removeAllViews();
            for (int i = 0; i < orderDetail.getItems().size(); i++) {
                OrderDetail.ItemsBean item = orderDetail.getItems().get(i);
                // Only the undelivered remainder is offered. For example, 5 ordered and 2
                // delivered gives the row 3.
                int quantity = item.getQuantity() - item.getDeliveredQuantity();
                shippings[i] = new Shippings(item.getSaleOrderId(), quantity);
                View view = getLayoutInflater().inflate(R.layout.items_ship_layout, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_logo);
                ImageView imTag = (ImageView) view.findViewById(R.id.im_tag);
                TextView nameText = (TextView) view.findViewById(R.id.tv_productName);
                TextView priceText = (TextView) view.findViewById(R.id.tv_price);
                if (!showPrice) {
                    ViewVisibilityUtils.gone(priceText);
                }
                TextView countText = (TextView) view.findViewById(R.id.tv_quantity);
                TextView specText = (TextView) view.findViewById(R.id.tv_spec);
                RelativeLayout rlAdd = (RelativeLayout) view.findViewById(R.id.rr_add);
                TextView deliveryNum = (TextView) view.findViewById(R.id.delivery_num);
                EditText add = (EditText) view.findViewById(R.id.number_edittext);
                Button minusButton = (Button) view.findViewById(R.id.reduction_button);
                Button addButton = (Button) view.findViewById(R.id.add_button);
                // Seeds the row with its full remainder only the first time; a later bind keeps
                // whatever the user set. For example, on the first bind quantities[i] becomes 3,
                // so the edit box shows 3 and the remaining label shows 3 - 3 = 0.
                if (quantities.get(i) == null) {
                    quantities.put(i, quantity);
                }
                // Group orders get the group tag. Otherwise bundle items get a tag chosen by their
                // gift flag, and other items leave the tag view as the layout defines it.
                if (orderDetail.getOrderType().getName().equals("GROUP_ORDER")) {
                    ViewVisibilityUtils.visible(imTag);
                    imTag.setImageResource(R.drawable.icon_group_buy);
                } else if (orderDetail.getItems().get(i).isBundle()) {
                    ViewVisibilityUtils.visible(imTag);
                    if (!orderDetail.getItems().get(i).isGift()) {
                        imTag.setImageResource(R.drawable.icon_gift);
                    } else {
                        imTag.setImageResource(R.drawable.icon_discount_order);
                    }
                }
                deliveredCount = quantities.get(i);
                ImageLoader.getInstance().displayImage(item.getProductImage(), imageView, AppUtils.buildDisplayOptions(R.drawable.default_app));
                nameText.setText(item.getProductName());
                priceText.setText(AppUtils.formatYuan(item.getSalePrice()));
                specText.setText(item.getSize());
                countText.setText("x" + quantity);
                deliveryNum.setText("" + (quantity - deliveredCount));
                add.setText("" + deliveredCount);
                // Without part shipping the stepper is hidden, so the user cannot change a row's
                // count on this screen.
                if (!orderDetail.isAllowPartShipping()) {
                    ViewVisibilityUtils.gone(rlAdd);
                }
                // The three quantity handlers share row index i and the remainder. This keeps the
                // edit box, the remaining label and both buttons in step for that row.
                minusButton.setOnClickListener(new QuantityDecreaseListener(this, i, minusButton, addButton, add, deliveryNum, quantity));
                addButton.setOnClickListener(new QuantityStepListener(this, i, quantity, addButton, minusButton, add, deliveryNum));
                add.addTextChangedListener(new QuantityTextWatcher(this, i, item, deliveryNum, quantity, minusButton, addButton, add));
                itemsContainer.addView(view);
            }
        }
    }

    /**
     * 提交发货单
     *
     * @param isOwnShip
     */
    void submitShipping(boolean isOwnShip) {
        // The courier name stays null for self-delivery. On the courier path selectedCompany must
        // be non-null, which validateInput checks before either submit route.
        String shippingCompany = null;
        if (!isOwnShip) {
            shippingCompany = selectedCompany.getCompanyName();
        }
        // The waybill text is trimmed, and the shippings array carries the per-row lines built in
        // bindOrderDetail.
        PlatformApi.shipOrder(orderId, shippingCompany, shippingStatus, shippingNoEdit.getText().toString().trim(), shippings, null, isOwnShip, new ShippingCallback(this));
    }

    /**
     * Checks the waybill before the courier, so with both missing only the waybill toast shows. It
     * returns true only when both are present.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(shippingNoEdit.getText().toString().trim())) {
            AppUtils.showToast(context, "请输入运单号");
            return false;
        }
        if (selectedCompany == null) {
            AppUtils.showToast(context, "请选择快递公司");
            return false;
        }
        return true;
    }
}
