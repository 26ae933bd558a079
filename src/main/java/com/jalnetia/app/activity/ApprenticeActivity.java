/*
 * Lets a user enter a mobile number and apply to become an apprentice through
 * PlatformApi.applyApprentice. Views are bound in initView and the back and submit listeners are
 * set in initListener. The number passes through validatePhone before any request is sent. On
 * success the activity returns RESULT_OK to its caller and closes; otherwise it shows a toast
 * chosen by the response code and stays open.
 */
package com.jalnetia.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalnetia.app.R;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.QTitleLayout;

public class ApprenticeActivity extends BaseActivity {

    EditText phoneEdit;
    QTitleLayout titleLayout;
    Button loginButton;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_apprentice_layout);
    }

    @Override
    public void initView() {
        phoneEdit = (EditText) getView(R.id.cellphone_edit);
        titleLayout = (QTitleLayout) getView(R.id.header);
        loginButton = (Button) getView(R.id.bt_login);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
               finish();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validatePhone shows its own toast and returns null when the input is blank or
                // malformed, so a null here skips the request entirely.
                String phone = validatePhone();
                if (phone != null) {
                    PlatformApi.applyApprentice(validatePhone(), new JsonResponseHandler<BaseResponse>() {
                        @Override
                        public void onSuccess(int statusCode, BaseResponse response) {
                            // Only a successful response sets RESULT_OK, so a caller that started
                            // this screen for a result can tell an accepted application from the
                            // user backing out.
                            if (response.isOks()) {
                                AppUtils.showToast((Context) context, "拜师成功");
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // The code is compared as a string, so it must be exactly "403" to
                                // get the dedicated message; every other failure code falls
                                // through to the generic retry toast.
                                if (response.getCode().equals("403")) {
                                    AppUtils.showToast((Context) context, "服务商邀请的销售才能拜师哦");

                                } else {
                                    AppUtils.showToast((Context) context, "拜师失败，请稍后再试");
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initIntent() {

    }

    /**
     * Trims the input before checking it, so input of only spaces becomes empty and gets the
     * empty-number toast. Returns the trimmed number, or null after showing one toast.
     */
    private String validatePhone() {
        String phone = phoneEdit.getText().toString().trim();
        if (AppUtils.isEmpty(phone)) {
            AppUtils.showToast((Context) context, "电话号码不能为空");
            return null;
        }
        if (!AppUtils.isPhoneNumber(phone)) {
            AppUtils.showToast((Context) context, "手机号码格式不正确");
            return null;
        }

        return phone;
    }
}
