/*
 * Abstract base for payment-choice screens. It loads pay channels into a PayChooseAdapter, and
 * submitPay maps the selected channel's name to a pay type. payByType then starts the matching
 * signing request with a callback bound to this activity. Subclasses supply the views, listeners
 * and the handlers for balance payment, responses and cancellation. Channel, order id and WX pay
 * bean are set through setters, and their getters throw through Intrinsics while they are null. A
 * pending-resume flag makes the next onResume query the WX pay result.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.content.Context;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.pay.ChannelData;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.PageTracker;
import app.util.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PayChooseBaseActivity extends BaseColorActivity {
    /**
     * The same list instance is handed to the adapter and exposed through the static getChannels.
     */
    private final List<ChannelData> channels;
    protected PayChooseAdapter adapter;
    private long timeStamp;
    protected ChannelData channel;
    protected String orderId;
    protected WxapppayBean wxPayBean;
    /**
     * When true, the next onResume clears it and queries the pay result once.
     */
    private boolean pendingResume;
    /**
     * Fixed at 1 and only read through getPageType.
     */
    private final int pageType = 1;

    public PayChooseBaseActivity() {
        this.channels = new ArrayList();
    }


    private void loadPayChannels(boolean refresh) {
        // refresh is passed unchanged to getPayChannels.
        DialogUtil.showTransparentDialog(context);
        PlatformApi.getPayChannels(refresh, new ChannelListCallback(this));
    }


    private void queryWxPayResult() {
        DialogUtil.showTransparentDialog(context);
        WxapppayBean wxPayBean = this.wxPayBean;
        // If wxPayBean was never set, this throws after the dialog is shown and before any request
        // is sent.
        if (wxPayBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wxapppayBean");
        }
        PlatformApi.getPayInfo(wxPayBean.getOutTradeNo(), new GoodsResponseCallback(this));
    }


    protected final void setPendingResume(boolean value) {
        this.pendingResume = value;
    }

    protected final PayChooseAdapter getAdapter() {
        // Each getter of this kind reads the field into a local variable and throws an
        // UninitializedPropertyAccessException naming the field if it is null, so a caller never
        // receives null.
        PayChooseAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }


        return adapter;
    }

    protected final long getTimeStamp() {
        return this.timeStamp;
    }

    protected final ChannelData getChannel() {
        ChannelData channel = this.channel;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
        }


        return channel;
    }

    protected final String getOrderId() {
        String orderId = this.orderId;
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }


        return orderId;
    }

    protected final int getPageType() {
        return this.pageType;
    }


    public void initData() {
        // The adapter is created before initView2 and initListener2 so that subclass setup can use
        // getAdapter, which would otherwise throw.
        this.adapter = new PayChooseAdapter(this.context, (List) this.channels, R.layout.item_paychoose_layout);
        this.initView2();
        this.initListener2();
        PayChooseAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        adapter.setOnItemClickListener(new ChannelItemClickListener(this));
    }


    protected void onResume() {
        super.onResume();
        if (pendingResume) {
            // The flag is cleared before the query, so a later resume does not repeat it.
            pendingResume = false;
            queryWxPayResult();
        }

    }


    /**
     * Pay types come from submitPay: 2 is app WX pay, 3 and 6 use QR signing, 4 and 5 use plain
     * signing, 7 is direct bank and 8 is share pay. Each request signs a one-element array holding
     * the order id and needs orderId and channel to be set, or the getters throw.
     */
    protected final void payByType(int payType) {
        DialogUtil.showTransparentDialog((Context) this.context);
        switch (payType) {
            case 1:

                break;
            case 2:
                // When the WX app is not available, only a toast is shown and no request is sent.
                if (WXEntryActivity.isAvailable()) {
                    PlatformApi.signWxPayOrders(new String[]{this.getOrderId()}, this.getChannel().getPayChannel(), new WxAppPayCallback(this));
                } else {
                    AppUtils.showToast((Context) this.context, "请安装微信！");
                }
                break;
            case 3:
                PlatformApi.signPayOrdersQr(new String[]{this.getOrderId()}, this.getChannel().getPayChannel(), new QrPayCallback(this));
                break;
            case 4:
                PlatformApi.signPayOrders(new String[]{this.getOrderId()}, this.getChannel().getPayChannel(), new PayResponseCallback(this));
                break;
            case 5:
                PlatformApi.signPayOrders(new String[]{this.getOrderId()}, this.getChannel().getPayChannel(), new PayResponseCallback(this));
                break;
            case 6:
                PlatformApi.signPayOrdersQr(new String[]{this.getOrderId()}, this.getChannel().getPayChannel(), new QrPayCallback(this));
                break;
            case 7:
                PlatformApi.signDirBankOrders(new String[]{this.getOrderId()}, this.getChannel().getPayChannel(), new DirBankPayCallback(this));
                break;
            case 8:
                PlatformApi.signSharePayOrders(new String[]{this.getOrderId()}, this.getChannel().getPayChannel(), new WeChatMiniPayCallback(this));
        }

    }

    protected final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Maps the selected channel's view name to a pay type, e.g. WX_PUB, WX_QR and
     * WX_PUB_DIRBANKPAY all go to 3. BALANCE calls onPayChannelSelected instead of payByType. With
     * no channel selected, a toast is shown and the method returns; a null or unmatched name ends
     * in the unknown-method toast.
     */
    protected final void submitPay() {
        ChannelData channel = this.channel;
        if (channel == null) {
            AppUtils.showToast((Context) this.context, "未选择支付方式");
            return;
        }
        Common viewPayChannel = channel.getViewPayChannel();
        Intrinsics.checkExpressionValueIsNotNull(viewPayChannel, "channel.viewPayChannel");
        String name = viewPayChannel.getName();
        if (name != null) {
            // A switch on a String compares with equals, so the name must match exactly, including
            // case.
            switch (name) {
                case "DIR_BANK_PAY":
                    // DIR_BANK_PAY and WX_MINI record a tracking event before paying; the other
                    // names do not.
                    PageTracker.Companion.getInstance().trackEvent(this.context, "1002011", new String[]{"1002"});
                    this.payByType(7);
                    return;
                case "WX_MINI":
                    PageTracker.Companion.getInstance().trackEvent(this.context, "1002012", new String[]{"1002"});
                    this.payByType(8);
                    return;
                case "WX_APP":
                    this.payByType(2);
                    return;
                case "WX_PUB":
                    this.payByType(3);
                    return;
                case "OFFLINE":
                    this.payByType(5);
                    return;
                case "WX_PUB_DIRBANKPAY":
                    this.payByType(3);
                    return;
                case "ALI_APP":
                    this.payByType(1);
                    return;
                case "WX_QR":
                    this.payByType(3);
                    return;
                case "BALANCE": {
                    Activity context = this.context;
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // BALANCE records its tracking event with an empty tag array.
                    PageTracker.Companion.getInstance().trackEvent(context, "1002006", new String[0]);
                    this.onPayChannelSelected();
                    return;
                }
                case "ALI_QR":
                    this.payByType(6);
                    return;
                default:
                    break;
            }
        }

        AppUtils.showToast((Context) this.context, "未知的支付方式");
    }

    protected final void setChannel(ChannelData channel) {
        // The setters reject null, so a field set through them is never null.
        Intrinsics.checkParameterIsNotNull(channel, "<set-?>");
        this.channel = channel;
    }

    protected final void setWxPayBean(WxapppayBean wxPayBean) {
        Intrinsics.checkParameterIsNotNull(wxPayBean, "<set-?>");
        this.wxPayBean = wxPayBean;
    }

    protected final void setOrderId(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "<set-?>");
        this.orderId = orderId;
    }


    protected final void queryOrderStatus(boolean flag) {
        // flag is passed unchanged to WalletBalanceCallback.
        PlatformApi.getWalletData(new WalletBalanceCallback(this, flag));
    }


    /**
     * Called for the BALANCE channel in place of a signing request.
     */
    protected abstract void onPayChannelSelected();


    protected final void onPayPrepared(Context context, String codeurl, long amount) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(codeurl, "codeurl");
    }

    protected abstract void onPayResponse(BaseResponse response);

    protected abstract <T extends BaseResponse> void onPayResponse(String message, T response);

    protected abstract void onPayCancelled();


    /**
     * Shares the payment link as a web page: the token-bearing URL is used as both the share URL
     * and the detail URL, and the promotion text carries the amount formatted by formatYuan.
     */
    protected final void showOrderQrDialog(String codeurl, long amount) {
        Intrinsics.checkParameterIsNotNull(codeurl, "codeurl");
        Product product = new Product();
        String appendToken = this.appendToken(codeurl);
        product.setPromotionWord("订单金额:￥" + AppUtils.formatYuan(amount) + ",该链接1小时内有效");
        product.setProductName("您已下单成功，请尽快完成支付！");
        product.setShareURL(appendToken);
        product.setProductDetailURL(appendToken);
        AppUtils.shareWebpage(this.context, product);
    }

    protected final void onPayCompleted(String code, long amount) {
        Intrinsics.checkParameterIsNotNull(code, "codeurl");
    }

    protected abstract void initListener2();

    protected abstract void initView2();

    private String appendToken(String codeurl) {
        // This is a plain substring test, so a URL already containing "token" anywhere is returned
        // unchanged; otherwise "&token=" and the stored token are appended, e.g. "p?id=1" becomes
        // "p?id=1&token=T".
        return !StringsKt.contains((CharSequence) codeurl, (CharSequence) "token", false) ? codeurl + "&token=" + PrefsHelper.getString2("token", "") : codeurl;
    }

    /**
     * These static accessors give code outside the class the channel list and the private
     * loadPayChannels.
     */
    public static final List getChannels(PayChooseBaseActivity activity) {
        return activity.channels;
    }

    public static final void forwardLoadChannels(PayChooseBaseActivity activity, boolean refresh) {
        activity.loadPayChannels(refresh);
    }

}
