/*
 * Collects a phone number, a country code and a new password for a reset, validates them, and
 * forwards them to VerifyCodeActivity, which submits the reset once the SMS code is entered. The
 * country code starts as "+86" and is replaced by the value CountryActivity returns through
 * onActivityResult. getData uses that code both to build the phone number and as its own map
 * entry. The screen finishes on a RestPswEvent.
 */
package com.jalnetia.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.enetbus.RestPswEvent;
import com.obratra.baselib.view.QTitleLayout;

import app.http.ParamsBuilder;
import app.util.AppUtils;
import app.util.IntentHelper;

import java.util.Map;

public class RestPswActivity extends BaseColorActivity {

    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private QTitleLayout titleLayout;
    private Button nextButton;
    /**
     * While this default is unchanged, the phone number is sent without a prefix.
     */
    private String countryCode = "+86";
    private TextView codeView;

    @Override
    public void initData() {
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_forgetpsw_layout);
    }

    @Override
    public void initView() {
        phoneEdit = (EditText) getView(R.id.et_mobile);
        passwordEdit = (EditText) getView(R.id.et_passwd);
        confirmEdit = (EditText) getView(R.id.et_passwd2);
        nextButton = (Button) getView(R.id.bt_next);
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        codeView = (TextView) getView(R.id.tv_code);
    }

    @Override
    public void initIntent() {

    }

    /**
     * 检查信息
     */
    final Map getData() {
        String mobile = phoneEdit.getText().toString().trim();
        String nPsw = passwordEdit.getText().toString().trim();
        String confirmPsw = confirmEdit.getText().toString().trim();

        // Checks run in the order new password, confirmation, phone, and only the first empty one
        // is reported. The mismatch check runs only when all three are filled.
        if (TextUtils.isEmpty(nPsw)) {
            AppUtils.showToast((Context) context, getString(R.string.login_psw_input));
            return null;
        } else if (TextUtils.isEmpty(confirmPsw)) {
            AppUtils.showToast((Context) context, getString(R.string.login_psw_confirminput));
            return null;
        } else if (TextUtils.isEmpty(mobile)) {
            AppUtils.showToast((Context) context, getString(R.string.login_phone_input));
            return null;
        } else {
            if (!nPsw.equals(confirmPsw)) {
                AppUtils.showToast((Context) context, getString(R.string.psw_indiffrent));
                return null;
            }
        }
        ParamsBuilder builder=ParamsBuilder.create();

        // Any code other than the default is put in front of the number. With "+1" and "5551234",
        // cellphone becomes "+15551234"; with "+86" it stays "5551234".
        if (!countryCode.equals("+86")) {
            mobile = countryCode + mobile;
        }
        builder.putExtra("cellphone",mobile);
        // The newPassword key, together with the absence of a password key, is what makes
        // VerifyCodeActivity call resetPassword.
        builder.putExtra("newPassword",nPsw);
        // VerifyCodeActivity takes this code entry out of the map in initData and keeps it in its
        // own field.
        builder.putExtra("code", countryCode);
        return  builder.getExtras();
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) {
                    Map params = getData();
                    IntentHelper.startActivityWithMap(context, params, VerifyCodeActivity.class);
                }

            }
        });
        codeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code must match the case in onActivityResult for the chosen code to
                // be applied.
                startActivityForResult(new Intent(context, CountryActivity.class), 201);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 201:
                // A cancelled pick keeps the previous code. On success, both the field and the
                // label take the returned countryNumber.
                if (resultCode == RESULT_OK) {
                    countryCode = data.getStringExtra("countryNumber");
                    codeView.setText(countryCode);
                }
                break;
        }
    }

    public void onEvent(RestPswEvent event) {
        finish();
    }
}
