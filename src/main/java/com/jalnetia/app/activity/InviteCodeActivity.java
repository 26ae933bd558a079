/*
 * Invite code screen that starts a WeChat app payment and checks its result when the user comes
 * back. requestWxPay shows a transparent dialog and asks for a payment signature. WxPayCallback
 * stores the returned bean, launches the payment and sets awaitingPayResult. The next onResume
 * clears that flag and calls queryPayStatus, and InviteCodePayCallback handles the status reply.
 */
package com.jalnetia.app.activity;

import android.graphics.Paint;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.DialogUtil;

public class InviteCodeActivity extends BaseColorActivity {
    private QTitleLayout titleView;
    EditText inviteCodeInput;
    private Button nextButton;
    private TextView agreementView;
    WxapppayBean wxPayBean;
    /**
     * True only between launching a payment and the next onResume, so the status query runs once
     * per payment.
     */
    boolean awaitingPayResult = false;

    @Override
    public void initData() {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        this.titleView.setOnLeftImageViewClickListener(new InviteCodeBackListener(this));
        this.nextButton.setOnClickListener(new InviteCodeSubmitClick(this));
        this.agreementView.setOnClickListener(new InviteAgreementClickListener(this));
    }

    @Override
    public void initView() {
        this.titleView = (QTitleLayout)this.getView(R.id.titleView);
        inviteCodeInput = (EditText)this.getView(R.id.et_invitecode);
        this.nextButton = (Button)this.getView(R.id.bt_next);
        this.agreementView = (TextView)this.getView(R.id.tv_agreement);
        // Underlines the agreement text so it reads as a link.
        this.agreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.agreementView.getPaint().setAntiAlias(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.awaitingPayResult) {
            // The flag is cleared before querying, so a later resume does not repeat the query.
            this.awaitingPayResult = false;
            this.queryPayStatus();
        }

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_invite_layout);
    }

    final void requestWxPay() {
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.getWxAppPaySignature(new WxPayCallback(this));
    }

    private void queryPayStatus() {
        DialogUtil.showTransparentDialog(this.context);
        // Relies on wxPayBean, which WxPayCallback sets in the same step that raises
        // awaitingPayResult.
        PlatformApi.queryPayStatus(this.wxPayBean.getOutTradeNo(), new InviteCodePayCallback(this));
    }
}
