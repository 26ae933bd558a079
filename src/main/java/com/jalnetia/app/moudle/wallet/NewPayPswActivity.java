/*
 * Sets a new six-digit numeric pay password, entered twice for confirmation. initIntent reads the
 * "type" extra, and initData uses it to decide whether the tip is shown. buildPayPasswordMap
 * checks the two fields and returns the request map, or null after a toast. submitPassword starts
 * a profile request through PlatformApi with a PayPswSetCallback.
 */
package com.jalnetia.app.moudle.wallet;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

//新密码设置
public class NewPayPswActivity extends BaseColorActivity{
    String payType;
    private QTitleLayout titleLayout;
    private EditText passwordEdit, confirmPasswordEdit;
    private TextView nextText, tipText;

    @Override
    public void initData() {
        // Any type extra, even an empty one, shows the tip. Without the extra the tip keeps its
        // layout visibility.
        if (payType != null) {
            ViewVisibilityUtils.show(tipText);
        }
    }

    @Override
    public void initIntent() {
        payType = getIntent().getStringExtra("type");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new NewPayPswBackListener(this));
        nextText.setOnClickListener(new NewPayPswSubmitClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        passwordEdit = getView(R.id.et_paw);
        confirmPasswordEdit = getView(R.id.et_confirmpaw);
        nextText = getView(R.id.tv_next);
        tipText = getView(R.id.tv_tip);
        // The number class with the password variation gives a numeric keypad and masks the
        // digits.
        passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_newpsw_layout);
    }

    /**
     * Returns null at the first failed check, so callers must treat null as a stop. The checks run
     * in order: empty password, empty confirmation, mismatch, then length. For example, "12345"
     * entered twice passes the match but fails the six-digit check.
     */
    final Map buildPayPasswordMap() {
        Map<String, String> map = new HashMap<>();
        String pswText = passwordEdit.getText().toString();
        String confirmPswText = confirmPasswordEdit.getText().toString();

        if (TextUtils.isEmpty(pswText)) {
            AppUtils.showToast(context, "输入密码");
            return null;
        }
        if (TextUtils.isEmpty(confirmPswText)) {
            AppUtils.showToast(context, "输入密码");
            return null;
        }
        if (!pswText.equals(confirmPswText)) {
            AppUtils.showToast(context, "两次密码不一致");
            return null;
        }
        if (pswText.length() != 6) {
            AppUtils.showToast(context, "密码必须是6位");
            return null;
        }
        map.put("payPassword", pswText);
        return map;
    }

    final void submitPassword() {
        PlatformApi.getProfile(new PayPswSetCallback(this));
    }
}
