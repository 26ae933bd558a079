/*
 * Drives contract signing with a verification code. initIntent reads id from the intent's "type"
 * extra, initData builds a 90-second countdown for the send-code button, and initListener wires
 * the send-code, sign and back buttons. Requesting a code starts the countdown and calls
 * PlatformApi.checkContractCode; signing calls PlatformApi.signContract with the stored id and
 * closes the screen once the response reports success. onDestroy cancels the countdown so its
 * callbacks stop touching the views.
 */
package com.jalnetia.app.model.personal;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.QTitleLayout;

public final class CheckContractActivity extends BaseColorActivity {
    public CountDownTimer countDownTimer;
    /**
     * Starts at -1, the same value initIntent falls back to when the intent has no "type" extra,
     * so a missing extra reaches signContract as -1.
     */
    private int id=-1;

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public void initData() {
        // Counts down 90000 ms in 1000 ms steps; each tick makes the button unclickable and only
        // onFinish makes it clickable again, which blocks repeated code requests for about 90
        // seconds.
        this.countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onFinish() {
                ((TextView) CheckContractActivity.this.findViewById(ResourceIds.btn_verification_code)).setText("重新获取");
                ((TextView) CheckContractActivity.this.findViewById(ResourceIds.btn_verification_code)).setClickable(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                TextView textView = (TextView) CheckContractActivity.this.findViewById(ResourceIds.btn_verification_code);
                textView.setClickable(false);
                textView = (TextView) CheckContractActivity.this.findViewById(ResourceIds.btn_verification_code);
                StringBuilder sb = new StringBuilder();
                // Integer division truncates, so 45300 ms remaining shows as "45s".
                sb.append(millisUntilFinished / 1000);
                sb.append("s");
                textView.setText(sb.toString());
            }
        };
    }

    @Override
    public void initIntent() {
        this.id = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void initListener() {
        ((TextView) findViewById(ResourceIds.btn_verification_code)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText) CheckContractActivity.this.findViewById(ResourceIds.et_cellphone);
                String cellphone = editText.getText().toString();
                // An empty number stops here with a toast, before the countdown starts, so the
                // button stays clickable.
                if (TextUtils.isEmpty(cellphone)) {
                    AppUtils.showToast(CheckContractActivity.this.context, "手机号不能为空");
                    return;
                }
                // The countdown starts before the request is sent, whatever its outcome;
                // getCountDownTimer returns the field set in initData, so a click before initData
                // has run would throw NullPointerException.
                CheckContractActivity.this.getCountDownTimer().start();
                CheckContractActivity.this.getVerifyCode(cellphone);
            }
        });
        ((TextView) findViewById(ResourceIds.btn_sign)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText) CheckContractActivity.this.findViewById(ResourceIds.et_verification_code);
                String code = editText.getText().toString();
                // An empty code is rejected with a toast and no request is made.
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showToast(CheckContractActivity.this.context, "验证码不能为空");
                    return;
                }
                CheckContractActivity.this.sign(code);
            }
        });
        ((QTitleLayout) findViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public final void onClick() {
                CheckContractActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would look up views of the
        // finished activity; the null check covers destruction before initData has created the
        // timer.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_check_contract);
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void getVerifyCode(String cellphone) {
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.checkContractCode(cellphone, new JsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int statusCode, BaseResponse baseResponse) {
                // Only a non-null response whose isOk is true shows the sent message; any other
                // response shows nothing from this handler.
                if (baseResponse != null && baseResponse.isOk()) {
                    AppUtils.showToast(CheckContractActivity.this.context, CheckContractActivity.this.getString(R.string.verify_send));
                }
            }
        });
    }

    public final void sign(String code) {
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.signContract(this.id, code, new JsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int statusCode, BaseResponse baseResponse) {
                // The screen closes only on an OK response; otherwise the user stays on the form
                // and can retry with another code.
                if (baseResponse != null && baseResponse.isOk()) {
                    AppUtils.showToast(CheckContractActivity.this.context, "签署成功");
                    CheckContractActivity.this.finish();
                }
            }
        });
    }
}
