/*
 * Loads one order from the platform and shows its items, prices, logistics and the contact and
 * action buttons that fit the order's status and the viewer's part in it. initIntent reads the
 * launch extras, initView binds the views and the action-list adapter, and initData sends the
 * first request through getData with an OrderDetailCallback. fillDetail draws the order header,
 * the price lines, one inflated row per item and the logistics row, while updateButtons refills
 * the action list and shows only the buttons allowed for the current status code and user.
 * UpgradeEvent and PayEvent from EventBus drive reloads: a successful payment posts an
 * UpgradeEvent, and its handler fetches the order again. Both render methods dereference
 * orderStatus, so it must be set before either of them runs.
 */
package com.jalnetia.app.moudle.order;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.order.Action;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.jalnetia.app.model.pay.PayEvent;
import com.jalnetia.app.model.personal.LoadDataEvent;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.dialog.IosDialog;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;
import de.greenrobot.event.EventBus;

public class OrderDetailActivity extends BaseColorActivity {
    /**
     * Order id from the "value" extra, default 0; it is sent with every fetch and carried in the
     * UpgradeEvent posted after a successful payment.
     */
    long detailId = 0;
    /**
     * Taken from the "boolean" extra and passed on every fetch; the first UpgradeEvent clears it,
     * so LoadDataEvent("0") is posted at most once for each true launch value.
     */
    private boolean pendingUpgrade;
    private TextView copyButton;
    private TextView orderIdText;
    private ImageView callImage;

    private TextView chatButton;
    private TextView orderStatusText;
    private TextView auditingButton;

    private TextView consigneeName;
    private TextView deliveryTimeText;
    private TextView consigneePhone;
    private TextView addressText;
    private TextView deliveryCompanyText;
    private TextView deliveryInfoText;

    private ImageView nextArrow;


    String pendingText;
    private LinearLayout itemsContainer;
    private TextView deleteButton;
    private TextView cancelButton;
    private TextView payButton;
    private TextView reshipButton;
    private TextView rejectButton;
    private TextView buyerName;
    private TextView memoText;
    private TextView payStatusText;
    /**
     * Id of the notification that opened this screen, or -1 when the screen was not opened from
     * one.
     */
    private int notificationId;
    private TextView deliveryButton;

    private TextView payCheckingButton;
    private TextView checkButton;
    private RelativeLayout deliveryRow;
    private ImageView salerCallImage;

    private TextView remindAuditButton;
    private TextView remindDeliveryButton;
    private TextView remindReshipButton;
    private TextView salerName;
    private TextView salerPhone;
    private TextView deliveryName;
    private TextView deliveryPhone;
    private TextView forwardButton;
    private TextView supplementFreightButton;
    private RelativeLayout deliveryLayout;
    private RelativeLayout salerLayout;
    private TextView groupBuyDeliveryButton;
    private TextView redPacketLabel;
    private TextView redPacketPrice;
    private TextView totalPriceLabel;

    private QTitleLayout titleLayout;
    private QListView itemList;

    private TextView commodityPrice;

    private TextView carriagePrice;

    private TextView totalPrice;
    private TextView replacePayButton;
    /**
     * Created lazily on the first delete prompt and reused afterwards; its title, message and
     * buttons are reset on every show.
     */
    IosDialog dialog;
    /**
     * Supplies the status text and status code that fillDetail and updateButtons branch on; a null
     * value here makes both of them throw.
     */
    OrderStatusHelper orderStatus;

    /**
     * Any non-null "type" extra hides the seller block once, in initView.
     */
    private String sourceType = null;
    /**
     * The same list instance is handed to itemAdapter, so it must be changed in place and never
     * replaced.
     */
    private List<Action> actions = new ArrayList<>();
    private ActionAdapter itemAdapter;
    /**
     * From the "isMy" extra; openPayment records an event only for the values 1 or 2, so the
     * default of -1 records nothing.
     */
    private int viewerRole = -1;

    /**
     * Each call sends a new request, from initData and again on every UpgradeEvent, and passes
     * pendingUpgrade as it stands at that moment.
     */
    private void getData() {
        PlatformApi.getOrderForOthers(detailId, new OrderDetailCallback(this), pendingUpgrade);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initIntent() {
        pendingUpgrade = getIntent().getBooleanExtra("boolean", false);
        // A missing "value" extra leaves the id at 0, and that 0 is what gets requested.
        detailId = getIntent().getLongExtra("value", 0);
        sourceType = getIntent().getStringExtra("type");
        viewerRole = getIntent().getIntExtra("isMy", -1);
        notificationId = getIntent().getIntExtra("id", -1);
        // Dismisses the notification that launched the screen, so it does not stay in the tray
        // once the order is open.
        if (notificationId != -1) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(notificationId);
        }
    }

    @Override
    public void initListener() {
        // The title bar's left image is the only listener bound here; the order buttons get theirs
        // after the data arrives.
        titleLayout.setOnLeftImageViewClickListener(new TitleBackListener(this));
    }

    @Override
    public void initView() {


        auditingButton = getView(R.id.tv_auditing);
        salerLayout = getView(R.id.rr_saler);
        reshipButton = getView(R.id.again_ship);
        rejectButton = getView(R.id.tv_reject);
        payCheckingButton = getView(R.id.pay_checking);
        checkButton = getView(R.id.tv_check);

        titleLayout = getView(R.id.titleView);
        orderIdText = getView(R.id.tv_orderid);
        itemList = getView(R.id.qlistview);
        orderStatusText = getView(R.id.tv_orderstats);
        consigneeName = getView(R.id.tv_consignee);
        consigneePhone = getView(R.id.tv_phone);
        addressText = getView(R.id.tv_address);
        deliveryCompanyText = getView(R.id.tv_deliveryCompany);
        deliveryInfoText = getView(R.id.tv_deliveryinfor);
        deliveryRow = getView(R.id.rl_delivery);
        nextArrow = getView(R.id.img_next);
        deliveryTimeText = getView(R.id.tv_deliverytime);
        deliveryLayout = getView(R.id.rr_delivery);
        deliveryName = getView(R.id.deliviery_name);
        deliveryPhone = getView(R.id.delivery_phone);
        callImage = getView(R.id.im_call);
        itemsContainer = getView(R.id.ll_add);
        deleteButton = getView(R.id.tv_delete);
        copyButton = getView(R.id.tv_copy);

        buyerName = getView(R.id.tv_name);
        chatButton = getView(R.id.tv_chat);
        cancelButton = getView(R.id.tv_cancle);
        memoText = getView(R.id.tv_mesg);
        payButton = getView(R.id.tv_pay);
        deliveryButton = getView(R.id.tv_delivery);
        forwardButton = getView(R.id.tv_delivery_up);
        supplementFreightButton = getView(R.id.supplement_freight);

        salerName = getView(R.id.saler_name);
        salerPhone = getView(R.id.saler_phone);
        salerCallImage = getView(R.id.saler_call);
        remindAuditButton = getView(R.id.tv_remindaudito);
        remindDeliveryButton = getView(R.id.tv_reminddelivery);
        remindReshipButton = getView(R.id.tv_remindagaindelivery);

        commodityPrice = getView(R.id.tv_commodity_price);
        carriagePrice = getView(R.id.tv_carriage_price);
        redPacketPrice = getView(R.id.tv_redpacket_price);
        totalPriceLabel = getView(R.id.tv_total_price_txt);
        totalPrice = getView(R.id.tv_total_price);
        redPacketLabel = getView(R.id.redpacket_price);
        replacePayButton = getView(R.id.tv_replace_pay);

        groupBuyDeliveryButton = getView(R.id.tv_group_buy_delivery);
        payStatusText = getView(R.id.tv_paystatus);
        // The extra's value is not checked: any non-null type hides the seller block.
        if (sourceType != null) {
            ViewVisibilityUtils.hide(salerLayout);
        }
        // The adapter shares the actions list, which is empty until updateButtons fills it.
        itemAdapter = new ActionAdapter(context, actions, R.layout.item_orderdetail_layout);
        itemList.setAdapter(itemAdapter);


    }

    /**
     * Reacts to every UpgradeEvent without comparing its id to detailId. For example, with
     * pendingUpgrade true the first event clears the flag, posts LoadDataEvent("0") and fetches
     * with false; a later event only fetches.
     */
    public void onEvent(UpgradeEvent event) {
        if (pendingUpgrade) {
            pendingUpgrade = false;
            EventBus.getDefault().post(new LoadDataEvent("0"));
        }
        // The flag is cleared before this fetch, so the reload already sends false.
        getData();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_orderdetail_layout);
    }

    /**
     * Renders the static part of the order; it does no network work and binds only the listeners
     * for the audit-related buttons and the logistics row.
     */
    final void fillDetail(final OrderDetail detail) {
        // Blank memos leave the view's existing text as it is, rather than clearing it.
        if (AppUtils.isNotBlank(detail.getMemo())) {
            memoText.setText(detail.getMemo());
        }

        orderIdText.setText("订单编号: " + detail.getOrderId());
        orderStatusText.setText("" + orderStatus.getStatusText());
        consigneeName.setText("收件人: " + detail.getReceiveName());
        consigneePhone.setText("" + detail.getReceiveCellphone());
        addressText.setText("收件地址: " + detail.getReceiveAddress());

        // Each amount goes through formatYuan with a currency sign in front; for example, an order
        // amount that formats to 12.50 appears as ¥12.50.
        commodityPrice.setText("¥" + AppUtils.formatYuan(detail.getOrderAmount()));
        carriagePrice.setText("¥" + AppUtils.formatYuan(detail.getShippingFee()));
        totalPrice.setText("¥" + AppUtils.formatYuan(detail.getTotalAmount()));
        // The red-packet line appears only for an amount above 0, shown as a negative sum; in the
        // other case only the price view is hidden.
        if (detail.getRedPacketAmount() > 0) {
            ViewVisibilityUtils.show(redPacketPrice);
            ViewVisibilityUtils.show(redPacketLabel);
            redPacketPrice.setText("-￥" + AppUtils.formatYuan(detail.getRedPacketAmount()));
        } else {
            ViewVisibilityUtils.hide(redPacketPrice);
        }


        // Clearing the container first keeps a reload from stacking a second set of item rows
        // under the first.
        itemsContainer.removeAllViews();
        for (int i = 0; i < detail.getItems().size(); i++) {
            // Each item gets a freshly inflated row, and its views start in the layout's default
            // visibility.
            View viewAdd = getLayoutInflater().inflate(R.layout.add_order_layout, null);

            ImageView logoView = (ImageView) viewAdd.findViewById(R.id.iv_logo);
            ImageView imageView = (ImageView) viewAdd.findViewById(R.id.im_tag);
            TextView nameView = (TextView) viewAdd.findViewById(R.id.tv_productName);
            TextView priceView = (TextView) viewAdd.findViewById(R.id.tv_price);
            TextView quaView = (TextView) viewAdd.findViewById(R.id.tv_quantity);
            TextView spec = (TextView) viewAdd.findViewById(R.id.tv_spec);
            TextView unitip = (TextView) viewAdd.findViewById(R.id.tv_unitips);
            View view = viewAdd.findViewById(R.id.v_dliver);
            TextView deliveryNumText = (TextView) viewAdd.findViewById(R.id.tv_deliverynum);

            ViewVisibilityUtils.show(quaView);
            ViewVisibilityUtils.show(priceView);
            // The inventory-check note is shown only when the item has a non-blank result.
            if (AppUtils.isNotBlank(detail.getItems().get(i).getUnitedInventoryCheckResult())) {
                ViewVisibilityUtils.show(unitip);
                unitip.setText(detail.getItems().get(i).getUnitedInventoryCheckResult());
            }
            // On a group order every item carries the group-buy tag, and the bundle check is
            // skipped; on other orders only bundle items get a tag.
            if (detail.getOrderType().getName().equals("GROUP_ORDER")) {
                ViewVisibilityUtils.show(imageView);
                imageView.setImageResource(R.drawable.icon_group_buy);
            } else if (detail.getItems().get(i).isBundle()) {
                ViewVisibilityUtils.show(imageView);
                if (detail.getItems().get(i).isGift()) {
                    imageView.setImageResource(R.drawable.icon_discount_order);
                } else {
                    imageView.setImageResource(R.drawable.icon_gift);
                }
            }
            // The product image loads asynchronously through the shared ImageLoader, with
            // default_app as the placeholder image.
            ImageLoader.getInstance().displayImage(detail.getItems().get(i).getProductImage(), logoView, AppUtils.buildDisplayOptions(R.drawable.default_app));
            nameView.setText(detail.getItems().get(i).getProductName());
            quaView.setText("x" + detail.getItems().get(i).getQuantity());
            spec.setText(detail.getItems().get(i).getSize());
            priceView.setText(AppUtils.formatYuan(detail.getItems().get(i).getSalePrice()));
            // The shipped count appears only when the status text is 部分发货 and the delivered
            // quantity is set and above 0; the null test comes first so the unboxing in the
            // comparison cannot throw.
            if ((orderStatus.getStatusText().equals("部分发货") &&
                    detail.getItems().get(i).getDeliveredQuantity() != null &&
                    detail.getItems().get(i).getDeliveredQuantity() > 0)) {
                ViewVisibilityUtils.show(deliveryNumText);
                deliveryNumText.setText("已发x" + detail.getItems().get(i).getDeliveredQuantity());
            }

            // Only the last row hides its divider: with 3 items, index 2 hides it.
            if (i == detail.getItems().size() - 1)
                ViewVisibilityUtils.hide(view);

            itemsContainer.addView(viewAdd);
        }

        //物流信息
        if (orderStatus.getStatusText().equals("已发货") || orderStatus.getStatusText().equals("部分发货") || orderStatus.getStatusText().equals("转虚拟库存")) {
            // The logistics row is shown only for the shipped, partly shipped and
            // moved-to-virtual-stock status texts.
            deliveryRow.setVisibility(View.VISIBLE);
            nextArrow.setVisibility(View.VISIBLE);
            // The old click listener is dropped first, so an order without delivery items leaves
            // the row with nothing to open.
            deliveryRow.setOnClickListener(null);
            if (detail.getDeliveryItems() != null && AppUtils.isNotEmpty(detail.getDeliveryItems())) {
                // Only the first delivery entry is shown. A company code of toUnitedInventory
                // shows just the company name; any other code adds the tracking number in
                // brackets.
                deliveryCompanyText.setText(detail.getDeliveryItems().get(0).getCompanyName() + (detail.getDeliveryItems().get(0).getCompanyCode().equals("toUnitedInventory") ? "" : "(单号：" + detail.getDeliveryItems().get(0).getDeliveryOrderNum() + ")"));
                // With delivery data present, the first data entry supplies both the message and
                // its time; without it, a placeholder text is shown.
                if (AppUtils.isNotEmpty(detail.getDeliveryItems().get(0).getDeliveryData())) {
                    deliveryInfoText.setText(detail.getDeliveryItems().get(0).getDeliveryData().get(0).getContext());
                    deliveryTimeText.setText(detail.getDeliveryItems().get(0).getDeliveryData().get(0).getFtime());
                } else
                    deliveryInfoText.setText("物流信息空");
                deliveryRow.setOnClickListener(new DeliveryInfoClickListener(this, detail));
            } else {
                nextArrow.setVisibility(View.GONE);
                deliveryInfoText.setText("物流信息空");
            }
        } else
            deliveryRow.setVisibility(View.GONE);


        // These four listeners are bound on every render, but whether their buttons show at all is
        // decided in updateButtons.
        checkButton.setOnClickListener(new SubmitAuditingClickListener(this, detail));
        auditingButton.setOnClickListener(new OrderDetailFirstActionClickListener(this, detail));
        rejectButton.setOnClickListener(new OrderDetailSecondActionClickListener(this, detail));
        payCheckingButton.setOnClickListener(new OrderActionClickListener2(this, detail));
    }


    /**
     * Type 0 is success and posts an UpgradeEvent for this order, which the handler above turns
     * into a reload while the screen is subscribed. Type 1 shows the event's message, or a default
     * failure text when the message is null. Type 2 reports a generated QR code, and any other
     * type is ignored.
     */
    public void onEvent(PayEvent event) {
        switch (event.getType()) {
            case 0:
                AppUtils.showToast(context, getString(R.string.pay_successfull));
                EventBus.getDefault().post(new UpgradeEvent(detailId));
                break;
            case 1:
                if (event.getMeg() != null)
                    AppUtils.showToast(context, event.getMeg());
                else
                    AppUtils.showToast(context, "支付失败");
                break;
            case 2:
                AppUtils.showToast(context, "二维码生成成功");
                break;
            default:
                break;
        }

    }


    void updateButtons(final OrderDetail detail) {
        // The adapter was built on this same list instance, so refilling it here and notifying is
        // what refreshes the rows; the list is cleared first.
        actions.clear();
        actions.addAll(detail.getActions());
        itemAdapter.notifyDataSetChanged();

        // Every status button is hidden first, so buttons shown for an earlier status do not stay
        // visible after a reload.
        ViewVisibilityUtils.hide(payStatusText);
        ViewVisibilityUtils.hide(deleteButton);
        ViewVisibilityUtils.hide(cancelButton);
        ViewVisibilityUtils.hide(payButton);
        ViewVisibilityUtils.hide(supplementFreightButton);
        ViewVisibilityUtils.hide(deliveryButton);
        ViewVisibilityUtils.hide(forwardButton);

        ViewVisibilityUtils.hide(checkButton);
        ViewVisibilityUtils.hide(payCheckingButton);
        ViewVisibilityUtils.hide(auditingButton);
        ViewVisibilityUtils.hide(rejectButton);
        ViewVisibilityUtils.hide(reshipButton);
        ViewVisibilityUtils.hide(remindReshipButton);
        ViewVisibilityUtils.hide(remindDeliveryButton);
        ViewVisibilityUtils.hide(remindAuditButton);
        ViewVisibilityUtils.hide(replacePayButton);
        ViewVisibilityUtils.hide(groupBuyDeliveryButton);

        // When the current user placed the order, the name row shows the provider and the chat
        // button contacts the provider. If that same user is also the seller, the seller block is
        // hidden as well.
        if (detail.getUserId() == MbbAplication.getApp().getCurrentUser().getUserId()) {
            buyerName.setText(detail.getProvider().getNickname());
            chatButton.setText("联系发货人");
            chatButton.setOnClickListener(new ChatWithProviderListener(this, detail));
            if (detail.getSalerId() == AppUtils.getCurrentUser().getUserId()) {
                ViewVisibilityUtils.hide(salerLayout);
            }
        } else {
            // A buyer whose agent-level code is 2000 gets the level text added to the name, and
            // chat is hidden; other buyers get a chat button that contacts them.
            if (detail.getUser().getAgentLevel().getCode() == 2000) {
                buyerName.setText(detail.getUser().getNickname() + "(" + detail.getUser().getAgentLevel().getText() + ")");
                ViewVisibilityUtils.hide(chatButton);
            } else {
                buyerName.setText(detail.getUser().getNickname());
                ViewVisibilityUtils.show(chatButton);
                chatButton.setText("联系下单人");
                chatButton.setOnClickListener(new OrderContactClickListener(this, detail));
            }
        }

        // The status code picks which buttons to show. For example, with code 400, the current
        // user as buyer and an "OFFLINE" payment type (matched ignoring case), delete and the
        // proof-check button appear and pay stays hidden.
        switch (orderStatus.getStatusCode()) {
            case 100:
                ViewVisibilityUtils.show(payStatusText);
                // For code 100, the payment-status text is shown in brackets next to the status.
                payStatusText.setText("(" + detail.getPaymentStatus().getText() + ")");
                break;
            case 200:
                // The total label is set only for codes 200, 300, 310 and 400; for 100 and 410 it
                // keeps whatever text it had before.
                totalPriceLabel.setText("实际支付(不含补充运费)");
                break;
            case 300:
                // The cancel button depends only on the order's cancelable flag, not on who is
                // viewing.
                if (detail.isCancelable()) {
                    ViewVisibilityUtils.show(cancelButton);
                }
                if (detail.getDeliveryBy() == MbbAplication.getApp().getCurrentUser().getUserId()) {
                    // On a group order, the assigned deliverer gets only the group-buy delivery
                    // button; on other orders they get normal delivery, plus forwarding when the
                    // order is forwardable.
                    if (detail.getOrderType().getName().equals("GROUP_ORDER")) {
                        ViewVisibilityUtils.show(groupBuyDeliveryButton);
                    } else {
                        ViewVisibilityUtils.show(deliveryButton);
                        if (detail.isForwardable()) {
                            ViewVisibilityUtils.show(forwardButton);
                        }
                    }
                }
                if (detail.getUserId() == MbbAplication.getApp().getCurrentUser().getUserId()) {
                    ViewVisibilityUtils.show(remindDeliveryButton);
                }
                // Supplementary freight is offered only to the buyer and only for payment types
                // other than offline.
                if (detail.getUserId() == MbbAplication.getApp().getCurrentUser().getUserId() && !detail.getPaymentType().getName().equalsIgnoreCase("offline")) {
                    ViewVisibilityUtils.show(supplementFreightButton);
                }
                totalPriceLabel.setText("实际支付(不含补充运费)");
                break;
            case 310:
                if (detail.getUserId() == MbbAplication.getApp().getCurrentUser().getUserId()) {
                    ViewVisibilityUtils.show(remindReshipButton);
                }
                // For code 310, the deliverer can ship again and the buyer can send a reminder to
                // reship.
                if (detail.getDeliveryBy() == MbbAplication.getApp().getCurrentUser().getUserId()) {
                    ViewVisibilityUtils.show(reshipButton);
                }
                if (detail.getUserId() == MbbAplication.getApp().getCurrentUser().getUserId() && !detail.getPaymentType().getName().equalsIgnoreCase("offline")) {
                    ViewVisibilityUtils.show(supplementFreightButton);
                }
                totalPriceLabel.setText("实际支付(不含补充运费)");
                break;
            case 400:
                totalPriceLabel.setText("应付合计");
                if (detail.getUserId() == MbbAplication.getApp().getCurrentUser().getUserId()) {
                    ViewVisibilityUtils.show(deleteButton);
                    if (detail.getPaymentType().getName().equalsIgnoreCase("offline")) {
                        ViewVisibilityUtils.show(checkButton);
                    } else {
                        ViewVisibilityUtils.show(payButton);
                    }
                } else {
                    // Someone other than the buyer can pay on the buyer's behalf only when
                    // isPayfor is true.
                    if (detail.isPayfor()) {
                        ViewVisibilityUtils.show(replacePayButton);
                    }
                }
                break;
            case 410:
                if (detail.getUserId() == MbbAplication.getApp().getCurrentUser().getUserId()) {
                    ViewVisibilityUtils.show(deleteButton);
                    if (detail.getPaymentType().getName().equalsIgnoreCase("offline")) {
                        // For code 410 with offline payment, the buyer sees the audit-pending
                        // button and a reminder when the status is CONFIRMING, or the rejected
                        // button when it is REJECTED.
                        if (detail.getPaymentStatus().getName().equalsIgnoreCase("CONFIRMING")) {
                            ViewVisibilityUtils.show(payCheckingButton);
                            ViewVisibilityUtils.show(remindAuditButton);
                        } else if (detail.getPaymentStatus().getName().equalsIgnoreCase("REJECTED")) {
                            ViewVisibilityUtils.show(rejectButton);
                        }
                    }
                } else {
                    // The deliverer gets the audit button only for an offline payment whose status
                    // is CONFIRMING.
                    if (detail.getDeliveryBy() == MbbAplication.getApp().getCurrentUser().getUserId()) {
                        if (detail.getPaymentType().getName().equalsIgnoreCase("offline") && detail.getPaymentStatus().getName().equalsIgnoreCase("CONFIRMING")) {
                            ViewVisibilityUtils.show(auditingButton);
                        }
                    }
                }
                break;
            default:
                break;
        }

        // Listeners are bound to every button whatever its visibility; hidden buttons simply
        // cannot receive taps.
        supplementFreightButton.setOnClickListener(new SupplementFreightClickListener4(this, detail));

        // The provider and seller blocks are filled in on every render, even when the seller block
        // is hidden.
        deliveryName.setText(detail.getProvider().getNickname() + "(" + detail.getProvider().getAgentLevel().getText() + ")");
        deliveryPhone.setText("联系方式:" + detail.getProvider().getDeliveryByCellphone());
        callImage.setOnClickListener(new OrderDetailProviderCallListener(this, detail));

        salerName.setText(detail.getSalerName() + "(" + detail.getSalerAgentLevel().getText() + ")");
        salerPhone.setText("联系方式:" + detail.getSalerPhone());
        salerCallImage.setOnClickListener(new OrderDetailSalerCallListener(this, detail));

        deliveryButton.setOnClickListener(new OrderDetailShippingClickListener(this, detail));
        reshipButton.setOnClickListener(new OrderDetailShippingNavListener(this, detail));
        forwardButton.setOnClickListener(new ExchangeDeliveryClickListener2(this, detail));
        payButton.setOnClickListener(new OrderPayClickListener(this, detail));
        deleteButton.setOnClickListener(new OrderPayWarnClickListener(this, detail));

        cancelButton.setOnClickListener(new CancelOrderClickListener(this, detail));
        remindReshipButton.setOnClickListener(new RemindDeliverClickListener(this, detail));
        remindAuditButton.setOnClickListener(new RemindPaymentProofClickListener(this, detail));
        remindDeliveryButton.setOnClickListener(new DeliverRemindClickListener(this, detail));
        copyButton.setOnClickListener(new CopyOrderIdClickListener(this, detail));
        replacePayButton.setOnClickListener(new PayClickListener(this, detail));
        groupBuyDeliveryButton.setOnClickListener(new DeliverClickListener(this, detail));
    }


    final void openPayment(String roleOneEventId, String roleTwoEventId) {
        // The offline-payment system config overrides the role and always records the fixed event
        // pair. Otherwise role 1 records roleOneEventId, role 2 records roleTwoEventId, and any
        // other role records nothing.
        if (MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment()) {
            PageTracker.Companion.getInstance().trackEvent(context, "1003_01001", "1003_01");
        } else {
            if (viewerRole == 1) {
                PageTracker.Companion.getInstance().trackEvent(context, roleOneEventId);
            } else if (viewerRole == 2) {
                PageTracker.Companion.getInstance().trackEvent(context, roleTwoEventId);
            }
        }
    }

    /**
     * Despite its name, this sends an order reminder with the given number and origin, and the
     * reply is handled by OrderReminderCallback.
     */
    void loadDetailByNo(String detailId, Long origin) {
        PlatformApi.remindOrder(detailId, origin, new OrderReminderCallback(this));
    }


    /**
     * The cancel button uses a dismiss listener and the confirm button uses
     * DeleteOrderClickListener for the given orderId; msg becomes the dialog's body text.
     */
    final void showDeleteDialog(final long orderId, String msg, final int isSuccess) {
        if (dialog == null) {
            dialog = new IosDialog(context);
        }
        dialog.setTitle("确认要删除订单吗？");
        dialog.setMessage(msg);
        dialog.setButtons("取消", new OrderDetailDialogDismissListener(this), "确认", new DeleteOrderClickListener(this, orderId));
        dialog.show();
    }

    /**
     * Sends the request through PlatformApi.getOrderResponse for this id; the result is handled by
     * DeleteOrderCallback.
     */
    void deleteOrder(long orderId) {
        PlatformApi.getOrderResponse(orderId, new DeleteOrderCallback(this));
    }

    /**
     * The code picks the screen that receives the order as an object extra: 0 opens auditing, 1
     * opens rejection, 2 opens audit editing, and any other value opens nothing.
     */
    void openAuditing(OrderDetail detail, int isSuccess) {
        switch (isSuccess) {
            case 0:
                IntentHelper.startActivityWithObject(context, detail, AuditingActivity.class);
                break;
            case 1:
                IntentHelper.startActivityWithObject(context, detail, RejectActivity.class);
                break;
            case 2:
                IntentHelper.startActivityWithObject(context, detail, EditAuditingActivity.class);
                break;
            default:
                break;
        }
    }


}
