/*
 * Final step shared by registration, password reset and WeChat unbinding. It receives the previous
 * screen's parameter map, sends an SMS code to that map's cellphone on request, and submits the
 * map with the entered code. initIntent must load the map before initData reads it. initView
 * creates the countdown timer that onClick starts and onDestroy cancels.
 */
package com.jalnetia.app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.enetbus.RegisterFinishEvent;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.SmsCodeCountDownTimer;

import java.util.Map;

public class VerifyCodeActivity extends BaseColorActivity implements View.OnClickListener {

    private QTitleLayout titleView;
    private TextView mobileView;
    private TextView verifyView;
    private EditText codeEdit;
    private Button okButton;
    String code = "";

    @Override
    public void initData() {
        if (params != null && params.get("cellphone") != null) {
            mobileView.setText((String) params.get("cellphone"));
        }
        // The code entry is moved out of the map into the code field, so it is not part of the map
        // that is later submitted.
        code = (String) params.get("code");
        params.remove("code");
    }


    Map params;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_verifyregister_layout);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) getView(R.id.titleView);
        mobileView = (TextView) getView(R.id.tv_mobile);
        verifyView = (TextView) getView(R.id.tv_verification);
        codeEdit = (EditText) getView(R.id.et_verification);
        okButton = (Button) getView(R.id.bt_ok);
        // The timer is given the verify view and is created once here, so that onDestroy can
        // cancel it.
        timer = new SmsCodeCountDownTimer( 90000,  1000, verifyView);

    }

    @Override
    public void initIntent() {
        params = (Map) getIntent().getSerializableExtra("map");

    }


    @Override
    public void initListener() {
        okButton.setOnClickListener(this);
        verifyView.setOnClickListener(this);
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                getData();
                break;
            case R.id.tv_verification:
                // The countdown starts before the send request, on the same tap.
                timer.start();
                sendVerifyCode();
                break;
        }
    }

    private void getData() {
        String code = codeEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast((Context) context, getString(R.string.verify_input_code));
            return;
        }
        DialogUtil.showTransparentDialog(context);
        // The entered code is added under phoneCode before the request is chosen, so every branch
        // sends it.
        params.put("phoneCode", code);
        // The key checks run in this order. A map with a password key is always treated as a
        // registration, a newPassword key as a reset, and a bindwx key as an unbind. A map with
        // none of these keys sends no request.
        if (params != null && params.get("password") != null) {
            PlatformApi.registerAccount(params, new VerifyCodeLoginCallback(this));
        } else if (params != null && params.get("newPassword") != null) {
            PlatformApi.resetPassword(params, new RestPswConfirmCallback(this));
        } else if (params != null && params.get("bindwx") != null) {
            PlatformApi.unbindWechat(params, new UnbindWxCallback(this));
        }
    }

    private SmsCodeCountDownTimer timer;


    public void sendVerifyCode() {
        DialogUtil.showTransparentDialog(context);
        // The code goes to the map's cellphone, which for a reset already carries any non-default
        // country prefix.
        PlatformApi.sendPhoneCode((String) params.get("cellphone"), new VerifyCodeSendCallback(this));
    }

    /**
     * RegisterAvtivity handles the same event, so both steps of registration close together.
     */
    public void onEvent(RegisterFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before initView created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
