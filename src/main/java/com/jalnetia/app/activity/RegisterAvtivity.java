/*
 * Collects a new account's nickname, phone number and password, checks them, and passes them to
 * VerifyCodeActivity for the SMS step. getData validates the form and returns the request map, or
 * shows a toast and returns null. The next button forwards that map. onEvent finishes this screen
 * when a RegisterFinishEvent arrives.
 */
package com.jalnetia.app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalnetia.app.R;
import com.jalnetia.app.model.enetbus.RegisterFinishEvent;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;
import app.util.IntentHelper;

import java.util.HashMap;
import java.util.Map;

public class RegisterAvtivity extends BaseActivity implements View.OnClickListener {

    private QTitleLayout titleView;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private Button nextButton;

    @Override
    public void initData() {
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register_layout);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) getView(R.id.titleView);
        nameEdit = (EditText) getView(R.id.et_name);
        mobileEdit = (EditText) getView(R.id.et_mobile);
        passwordEdit = (EditText) getView(R.id.et_passwd);
        confirmPasswordEdit = (EditText) getView(R.id.et_passwd2);
        nextButton = (Button) getView(R.id.bt_next);
    }


    @Override
    public void initIntent() {

    }

    /**
     * 检查信息
     */
    private Map getData() {
        // Fields are checked in a fixed order: name, password, confirmation, then phone. Only the
        // first empty one is reported. For example, a filled name and matching passwords with an
        // empty phone give only the phone-input toast and null. The text of passwordEdit is held
        // in verifyCode and sent as the password, while confirmPasswordEdit's text is used only
        // for the comparison.
        String name = nameEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        String verifyCode = passwordEdit.getText().toString().trim();
        String password = confirmPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToast((Context) context, getString(R.string.regiter_personalname_input));
            return null;
        } else if (TextUtils.isEmpty(verifyCode)) {
            AppUtils.showToast((Context) context, getString(R.string.login_psw_input));
            return null;
        } else if (TextUtils.isEmpty(password)) {
            AppUtils.showToast((Context) context, getString(R.string.login_psw_confirminput));
            return null;
        } else if (TextUtils.isEmpty(mobile)) {
            AppUtils.showToast((Context) context, getString(R.string.login_phone_input));
            return null;
        } else {
            // The passwords are compared only after all four fields are filled, so a mismatch
            // toast never hides an empty-field toast.
            if (!verifyCode.equals(password)) {
                AppUtils.showToast((Context) context, getString(R.string.psw_indiffrent));
                return null;
            }
        }
        // VerifyCodeActivity reads cellphone to send the SMS code, and the presence of the
        // password key is what makes it call registerAccount.
        Map params = new HashMap();
        params.put("nickname", name);
        params.put("cellphone", mobile);
        params.put("password", verifyCode);
        return params;
    }


    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        nextButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // On a valid form getData runs twice: once as the check and again to build the map
                // that is passed on.
                if (getData() != null) {
                    IntentHelper.startActivityWithMap(context, getData(), VerifyCodeActivity.class);
                }
                break;
        }

    }


    /**
     * VerifyCodeActivity handles the same event type, so both registration screens close on one
     * event.
     */
    public void onEvent(RegisterFinishEvent event) {
        finish();
    }

}
