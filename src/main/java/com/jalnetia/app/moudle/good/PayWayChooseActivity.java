/*
 * Runs a payment picker for an order or a recharge. It reads the order id, an optional pay type,
 * the amount and a recharge flag from the intent, and lists the pay channels in a list view. Each
 * server reply for the chosen channel becomes a next step: a WeChat app payment, a mini program
 * launch, a QR dialog, a web cashier page, or a final result. Final results go through
 * postPayResult. In a recharge it closes the recharge flow or shows a toast; otherwise it posts a
 * PayEvent on the default EventBus. The bottom panel slides out through queryWxPayResult and back
 * in through slideIn.
 */
package com.jalnetia.app.moudle.good;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.DirBankResultData;
import com.jalnetia.app.model.pay.BankDirPayEvent;
import com.jalnetia.app.model.pay.MiniWeChatEvent;
import com.jalnetia.app.model.pay.PayEvent;
import com.jalnetia.app.model.pay.Qrdata;
import com.jalnetia.app.model.pay.WeChatMiniPayBean;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.model.wallet.CheckPaypswEvent;
import com.jalnetia.app.moudle.order.PayWebViewActivity;
import com.jalnetia.app.moudle.wallet.RechargeActivity;
import com.jalnetia.app.moudle.wallet.RechargePaysucceseActivity;
import com.jalnetia.app.wxapi.WXEntryActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PayWayChooseActivity extends PayChooseBaseActivity {
    /**
     * Amount from the "amount" extra, 0 when absent; it is checked against getTimeStamp() before a
     * balance channel proceeds and is passed to the QR handlers and to the recharge success
     * screen.
     */
    private long amount;
    /**
     * Set from the "boolean" extra; when true, postPayResult finishes the recharge flow or shows
     * toasts instead of posting a PayEvent.
     */
    private boolean fromRecharge;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * -1 stands for "no type extra"; any other value is attached to the PayEvents that
     * postPayResult and the BankDirPayEvent handler post.
     */
    private int payType = -1;
    @SuppressLint({"HandlerLeak"})
    private final PayResultHandler mHandler = new PayResultHandler(this);
    /**
     * Created lazily by _$_findCachedViewById and maps view ids to the views already looked up.
     */
    private HashMap viewCache;

    /**
     * Static bridge that lets code outside this class reach the private postPayResult.
     */
    public static final void notifyPayResultFrom(PayWayChooseActivity activity, int result, String msg) {
        activity.postPayResult(result, msg);
    }

    @Override
    protected void onPayCancelled() {
        // A cancelled payment brings the bottom panel back so the user can pick again.
        slideIn();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that this exit uses the left_in / push_buttom_out
        // transition pair.
        overridePendingTransition(R.anim.left_in, R.anim.push_buttom_out);
    }

    @Override
    protected void initListener2() {
        queryOrderStatus(this.fromRecharge);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initIntent() {
        // The "value" extra carries the order id as a string, and the Kotlin null check throws if
        // it is missing. Later steps parse this id with Long.parseLong, so it must also be
        // numeric.
        String stringExtra = getIntent().getStringExtra("value");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"value\")");
        setOrderId(stringExtra);
        this.payType = getIntent().getIntExtra("type", -1);
        this.amount = getIntent().getLongExtra("amount", 0);
        this.fromRecharge = getIntent().getBooleanExtra("boolean", false);
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(ResourceIds.cancle_im)).setOnClickListener(new CancelPayClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_pay)).setOnClickListener(new PayWayChooseClickListener(this));
    }

    @Override
    protected void initView2() {
        // The view is cast to ListView and fed the adapter supplied by the base class's
        // getAdapter().
        ListView qlv = (QListView) _$_findCachedViewById(ResourceIds.qlv);
        Intrinsics.checkExpressionValueIsNotNull(qlv, "qlv");
        qlv.setAdapter(getAdapter());
    }

    public final void queryWxPayResult() {
        // Loads a fresh push_down_special animation on each call and plays it on the bottom panel.
        // What follows once the animation ends is left to PayWayAnimationListener.
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_down_special);
        Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "AnimationUtils.loadAnima…R.anim.push_down_special)");
        this.outAnimation = loadAnimation;
        LinearLayout ll_bottom = (LinearLayout) _$_findCachedViewById(ResourceIds.ll_bottom);
        Animation animation = this.outAnimation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOutAnimation");
        }
        ll_bottom.startAnimation(animation);
        Animation listenerAnimation = this.outAnimation;
        if (listenerAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOutAnimation");
        }
        // The listener is attached right after startAnimation, still within this same call, so it
        // is in place before the animation can end.
        listenerAnimation.setAnimationListener(new PayWayAnimationListener(this));
    }

    /**
     * Loads push_up_special on each call, plays it on the bottom panel and then makes the panel
     * visible. This path is taken after a cancellation or after a CheckPaypswEvent with a nonzero
     * type.
     */
    public final void slideIn() {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_up_special);
        Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "AnimationUtils.loadAnima…, R.anim.push_up_special)");
        this.inAnimation = loadAnimation;
        LinearLayout ll_bottom = (LinearLayout) _$_findCachedViewById(ResourceIds.ll_bottom);
        Animation animation = this.inAnimation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInAnimation");
        }
        ll_bottom.startAnimation(animation);
        ViewVisibilityUtils.show((LinearLayout) _$_findCachedViewById(ResourceIds.ll_bottom));
    }

    public final void onEvent(CheckPaypswEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // Type 0 counts as a passed password check and pays with channel code 4; any other type
        // slides the panel back in.
        if (e.getType() != 0) {
            slideIn();
        } else {
            payByType(4);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Back key presses return false without calling super; all other keys keep the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK ? false : super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPayChannelSelected() {
        // For example, 500 from getTimeStamp() against an amount of 800 shows the
        // insufficient-balance toast and stops here.
        if (getTimeStamp() < this.amount) {
            AppUtils.showToast((Context) this.context, "当前余额不足以支付订单金额");
            return;
        }
        MbbAplication app = MbbAplication.getApp();
        Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
        User currentUser = app.getCurrentUser();
        // With no current user this throws a NullPointerException. A user without a pay password
        // sees the real-name dialog, and only a user with a pay password gets the slide-out.
        if (currentUser != null) {
            if (currentUser.isPaypwdSet()) {
                queryWxPayResult();
            } else {
                AppUtils.showRealNameDialog(this.context);
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void setContentView() {
        // A transparent colour before the dialog layout lets this activity show as an overlay
        // panel.
        setColor(R.color.transparent);
        setContentView(R.layout.dialog_pay_select);
    }

    public final void onEvent(BankDirPayEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The screen finishes first. Outside a recharge, success becomes result 0 and failure
        // becomes 1, and the pay type is attached only when it is not -1; a recharge posts nothing
        // here.
        finish();
        if (!this.fromRecharge) {
            int type = -1;
            if (this.payType != -1) {
                EventBus instance = EventBus.getDefault();
                int result = 1;
                if (event.isSuccessFull()) {
                    result = 0;
                }
                int currentType = this.payType;
                if (currentType != -1) {
                    type = currentType;
                }
                instance.post(new PayEvent(result, type));
                return;
            }
            EventBus.getDefault().post(new PayEvent(!event.isSuccessFull() ? 1 : 0));
        }
    }

    @Override
    protected <T extends BaseResponse> void onPayResponse(String payType, T body) {
        Intrinsics.checkParameterIsNotNull(payType, "payType");
        // Dispatch on the hash code, with equals() confirming the name. A name that only collides
        // on its hash returns without action. WX_PUB, WX_PUB_DIRBANKPAY and WX_QR break out of the
        // switch to the shared handling after it.
        switch (payType.hashCode()) {
            case -2059651177:
                if (payType.equals("DIR_BANK_PAY")) {
                    // A successful reply with a result opens the cashier page in
                    // PayWebViewActivity; the result's appendUrl combines a fixed prefix into the
                    // address. A reply without a result shows a not-yet-enabled toast, and a
                    // failed or null body posts a failure PayEvent. None of these paths finishes
                    // the picker.
                    if (body != null && body.isOk()) {
                        SuperRequest request = (SuperRequest) body;
                        Object data = request.getData();
                        Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
                        if (((DirBankResultData) data).getResult() == null) {
                            AppUtils.showToast((Context) this.context, "该功能暂未开通");
                            return;
                        }
                        Activity activity = this.context;
                        Object dirBankData = request.getData();
                        Intrinsics.checkExpressionValueIsNotNull(dirBankData, "body.data");
                        IntentHelper.startActivityWithString(activity, ((DirBankResultData) dirBankData).getResult().appendUrl("https://cash.yeepay.com/cashier/std?"), PayWebViewActivity.class);
                        return;
                    }
                    EventBus.getDefault().post(new PayEvent(1, body != null ? body.getMessage() : null));
                    return;
                }
                return;
            case -1782092043:
                if (payType.equals("WX_MINI")) {
                    // A successful reply launches the mini program with its codeurl and the
                    // selected channel's pay channel. A failed reply does nothing and leaves the
                    // picker open.
                    if (body != null && body.isOk()) {
                        SuperRequest miniRequest = (SuperRequest) body;
                        if (((WeChatMiniPayBean) miniRequest.getData()).getCodeurl() == null) {
                            AppUtils.showToast((Context) this.context, "该功能暂未开通");
                            return;
                        }
                        AppUtils.launchMiniProgram(((WeChatMiniPayBean) miniRequest.getData()).getCodeurl(), getChannel().getPayChannel());
                        return;
                    }
                    return;
                }
                return;
            case -1720051585:
                if (payType.equals("WX_PUB")) {
                    break;
                } else {
                    return;
                }
            case -1720066141:
                if (payType.equals("WX_APP")) {
                    // The bean is stored and a pending resume is set before the WeChat payment
                    // starts, and the picker stays open on this path. A failure reports result 1
                    // and then finishes.
                    if (body != null && body.isOk()) {
                        SuperRequest wxAppRequest = (SuperRequest) body;
                        Object wxAppPayData = wxAppRequest.getData();
                        Intrinsics.checkExpressionValueIsNotNull(wxAppPayData, "body.data");
                        setWxPayBean((WxapppayBean) wxAppPayData);
                        setPendingResume(true);
                        WXEntryActivity.pay(this.context, (WxapppayBean) wxAppRequest.getData());
                        return;
                    }
                    postPayResult(1, body != null ? body.getMessage() : null);
                    finish();
                    return;
                }
                return;
            case -830629437:
                if (payType.equals("OFFLINE")) {
                    // On success it reports result 0, finishes, and opens the offline success
                    // screen with the parsed order id. A failure does nothing.
                    if (body != null && body.isOk()) {
                        postPayResult(0, "提交订单成功");
                        finish();
                        IntentHelper.startActivityWithLong(this.context, Long.parseLong(getOrderId()), OfflinePAySuccessActivity.class);
                        return;
                    }
                    return;
                }
                return;
            case -677308545:
                if (payType.equals("WX_PUB_DIRBANKPAY")) {
                    break;
                } else {
                    return;
                }
            case 83061823:
                if (payType.equals("WX_QR")) {
                    break;
                } else {
                    return;
                }
            case 378796732:
                if (payType.equals("BALANCE")) {
                    // Reports 0 on success, or 1 with the body's message when there is one, and
                    // finishes either way.
                    if (body == null || !body.isOk()) {
                        postPayResult(1, body != null ? body.getMessage() : null);
                    } else {
                        postPayResult(0, null);
                    }
                    finish();
                    return;
                }
                return;
            case 1933351042:
                if (payType.equals("ALI_QR")) {
                    // Success hands the codeurl and the amount to onPayCompleted. A failure posts
                    // the PayEvent directly rather than through postPayResult, so the recharge
                    // flag is not consulted here.
                    if (body == null || !body.isOk()) {
                        EventBus.getDefault().post(new PayEvent(1, body != null ? body.getMessage() : null));
                    } else {
                        Object aliQrData = ((SuperRequest) body).getData();
                        Intrinsics.checkExpressionValueIsNotNull(aliQrData, "body.data");
                        String codeurl = ((Qrdata) aliQrData).getCodeurl();
                        Intrinsics.checkExpressionValueIsNotNull(codeurl, "body.data.codeurl");
                        onPayCompleted(codeurl, this.amount);
                    }
                    finish();
                    return;
                }
                return;
            default:
                return;
        }
        // WX_QR, WX_PUB and WX_PUB_DIRBANKPAY share the handling below
        PageTracker tracker = PageTracker.companion.getInstance();
        Activity context = this.context;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // All three shared-branch channels are tracked under one event code before the reply is
        // checked.
        tracker.trackEvent(context, "1002005", new String[0]);
        // As with ALI_QR, a failure here posts a PayEvent directly, bypassing postPayResult.
        if (body == null || !body.isOk()) {
            EventBus.getDefault().post(new PayEvent(1, body != null ? body.getMessage() : null));
        } else {
            SuperRequest qrRequest = (SuperRequest) body;
            // WX_QR goes to onPayPrepared with the context, while the two WX_PUB variants show the
            // order QR dialog; both get the codeurl and the amount.
            if (Intrinsics.areEqual(payType, "WX_QR")) {
                Activity qrContext = this.context;
                Intrinsics.checkExpressionValueIsNotNull(qrContext, "context");
                Object wxQrData = qrRequest.getData();
                Intrinsics.checkExpressionValueIsNotNull(wxQrData, "body.data");
                String wxQrCodeUrl = ((Qrdata) wxQrData).getCodeurl();
                Intrinsics.checkExpressionValueIsNotNull(wxQrCodeUrl, "body.data.codeurl");
                onPayPrepared(qrContext, wxQrCodeUrl, this.amount);
            } else if (Intrinsics.areEqual(payType, "WX_PUB") || Intrinsics.areEqual(payType, "WX_PUB_DIRBANKPAY")) {
                Object wxPubData = qrRequest.getData();
                Intrinsics.checkExpressionValueIsNotNull(wxPubData, "body.data");
                String wxPubCodeUrl = ((Qrdata) wxPubData).getCodeurl();
                Intrinsics.checkExpressionValueIsNotNull(wxPubCodeUrl, "body.data.codeurl");
                showOrderQrDialog(wxPubCodeUrl, this.amount);
            }
            // After a successful reply, a non-recharge flow reports result 2 and a recharge closes
            // RechargeActivity. The picker finishes in every shared-branch case.
            if (!this.fromRecharge) {
                postPayResult(2, null);
            } else {
                ActivityStackManager.getInstance().finishActivityByClass(RechargeActivity.class);
            }
        }
        finish();
    }

    public final void onEvent(MiniWeChatEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // Only the exact string "paySuccess" counts as success; anything else shows a failure
        // toast, and the screen closes either way.
        if (Intrinsics.areEqual(e.getResult(), "paySuccess")) {
            postPayResult(0, null);
        } else {
            AppUtils.showToast((Context) this.context, "支付失败");
        }
        finish();
    }

    @Override
    protected void onPayResponse(BaseResponse body) {
        // A code of "2003" reports success. Any other code, or a null body (where the code
        // compares as null), reports 1 with the body's message if there is one.
        if (Intrinsics.areEqual(body != null ? body.getCode() : null, "2003")) {
            postPayResult(0, null);
        } else {
            postPayResult(1, body != null ? body.getMessage() : null);
        }
        finish();
    }

    /**
     * Splits on fromRecharge first, then on payType, then on whether msg is null. In a recharge,
     * result 0 closes RechargeActivity and opens the recharge success screen with the amount; any
     * other result shows msg, or a generic failure toast when msg is null. Otherwise the PayEvent
     * carries payType when it is set, and otherwise the order id. For example, fromRecharge false,
     * payType -1, result 1, msg "x" and order id "123" post PayEvent(1, "x", 123).
     */
    private final void postPayResult(int result, String msg) {
        if (this.fromRecharge) {
            if (result == 0) {
                ActivityStackManager.getInstance().finishActivityByClass(RechargeActivity.class);
                IntentHelper.startActivityWithLong(this.context, this.amount, RechargePaysucceseActivity.class);
            } else if (msg != null) {
                AppUtils.showToast((Context) this.context, msg);
            } else {
                AppUtils.showToast((Context) this.context, "支付失败");
            }
        } else if (this.payType != -1) {
            if (msg != null) {
                EventBus.getDefault().post(new PayEvent(result, this.payType, msg));
            } else {
                EventBus.getDefault().post(new PayEvent(result, this.payType));
            }
        } else if (msg != null) {
            EventBus eventBus = EventBus.getDefault();
            // Long.parseLong throws NumberFormatException if the order id string is not numeric.
            Long orderId = Long.parseLong(getOrderId());
            eventBus.post(new PayEvent(result, msg, orderId));
        } else {
            EventBus eventBus = EventBus.getDefault();
            Long numericOrderId = Long.parseLong(getOrderId());
            eventBus.post(new PayEvent(result, numericOrderId));
        }
    }

    // Looks views up once and caches them by id
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null lookup result is stored as well, but since get then returns null, findViewById
        // runs again on each call for that id.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
