/*
 * Confirms a bank card with an SMS code. initIntent reads a request parameter map, an id ("value",
 * default -1) and a verification type from the intent. The user requests a code, which starts the
 * countdown and sends the code to the map's cellphone, then submits it. On submit the code is put
 * into the map as phoneCode. With no id, the card is saved through requestBind, possibly only
 * after a pay password has been set; with an id, checkBankCardKyc is called instead. The countdown
 * is cancelled in onDestroy.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.wallet.CheckPaypswEvent;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.IntentHelper;
import app.util.SmsCodeCountDownTimer;

import java.util.Map;

public class BankVerifyCodeActivity extends BaseColorActivity implements View.OnClickListener {
    //绑定银行卡 入参
    Map paramMap = null;
    String verifyType;
    private long valueId;
    private TextView tipView;
    private TextView sendCodeView;
    private EditText codeInput;
    private Button confirmButton;
    private QTitleLayout titleLayout;
    private SmsCodeCountDownTimer countDownTimer;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                getData();
                break;
            case R.id.tv_verification:
                // The countdown is started before the send request is issued.
                countDownTimer.start();
                sendSms();
                break;

            default:
                break;
        }
    }


    private void getData() {
        String code = codeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast(context, getString(R.string.verify_input_code));
            return;
        }
        paramMap.put("phoneCode", code);
        // -1 is the default read in initIntent, so it means no id was passed: the card is bound
        // rather than checked by id.
        if (valueId == -1) {
            // For the "verifited" type the user needs a pay password first. If none is set, the
            // password screen opens, and binding happens only when onActivityResult or onEvent
            // below calls requestBind.
            if (verifyType.equals("verifited")) {
                if (MbbAplication.getApp().getCurrentUser().isPaypwdSet()) {
                    requestBind();
                } else {
                    IntentHelper.startActivityForResult(context, NewPayPswActivity.class);
                }
            } else {
                requestBind();
            }
        } else {
            PlatformApi.checkBankCardKyc(valueId, paramMap, new VerifyCodeCallback(this, code));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 201 together with RESULT_OK continues to binding; any other result
        // leaves the screen as it is.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            requestBind();
        }
    }


    public void onEvent(CheckPaypswEvent checkWalletPswEvent) {
        // Events of any type other than 1 are ignored.
        if (checkWalletPswEvent.getType() != 1) return;
        requestBind();
    }

    @Override
    public void initListener() {
        confirmButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        titleLayout.setOnLeftImageViewClickListener(new BackClickListener(this));

    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        tipView = (TextView) getView(R.id.tv_tip);
        sendCodeView = (TextView) getView(R.id.tv_verification);
        codeInput = (EditText) getView(R.id.et_verification);
        confirmButton = (Button) getView(R.id.bt_ok);
        countDownTimer = new SmsCodeCountDownTimer(90000, 1000, sendCodeView);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_verify_layout);
    }

    @Override
    public void initData() {
        // The tip text is replaced only when the map carries a cellphone value.
        if (paramMap != null && paramMap.get("cellphone") != null) {
            tipView.setText("绑定校验银行卡需要短信确认，\n验证码将发送到" + paramMap.get("cellphone") + ", 请按照提示操作。");
        }
    }

    @Override
    public void initIntent() {
        paramMap = (Map) getIntent().getSerializableExtra("map");
        valueId = getIntent().getLongExtra("value", -1);
        verifyType = getIntent().getStringExtra("type");
    }

    /**
     * 绑定银行卡
     */
    private void requestBind() {
        DialogUtil.showTransparentDialog(this);
        // Sends the whole parameter map, which by now includes phoneCode, together with
        // verifyType.
        PlatformApi.saveBankCard(paramMap, verifyType, new BindBankCallback(this));
    }

    public void sendSms() {
        DialogUtil.showTransparentDialog(context);
        // The cellphone value is cast to String, so the map must hold a String under that key.
        PlatformApi.sendPhoneCode((String) paramMap.get("cellphone"), new SendSmsCallback(this));
    }


    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
