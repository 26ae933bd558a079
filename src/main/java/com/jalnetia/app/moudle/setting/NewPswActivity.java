/*
 * Collects a new login password twice, and has NewPswClickListener send it together with the old
 * password received in the "value" extra. getValidPsw does the local checks and reports each
 * problem with a toast. The listener only sends the request when getValidPsw returns non-null.
 */
package com.jalnetia.app.moudle.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;

public class NewPswActivity extends BaseColorActivity {

    /**
     * Package-private so NewPswClickListener can read it directly.
     */
    EditText pswInput;
    /**
     * Old login password from the previous screen; null if the extra is missing.
     */
    String value;

    private QTitleLayout titleLayout;
    private EditText confirmInput;
    private TextView nextView;

    @Override
    public void initData() {
    }

    @Override
    public void initIntent() {
        value = getIntent().getStringExtra("value");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new NewPswBackListener(this));
        nextView.setOnClickListener(new NewPswClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        pswInput = getView(R.id.et_paw);
        confirmInput = getView(R.id.et_confirmpaw);
        nextView = getView(R.id.tv_next);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_newpsw_layout);
    }

    /**
     * Returns the trimmed password, or null. The checks run in order: an empty first field, an
     * empty second field and a mismatch each give their own toast. Because both fields are
     * trimmed, "abc" and " abc " count as equal.
     */
    final String getValidPsw() {
        String input = pswInput.getText().toString().trim();
        String confirmPsw = confirmInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            AppUtils.showToast(context, "请输入密码");
            return null;
        } else if (TextUtils.isEmpty(confirmPsw)) {
            AppUtils.showToast(context, "请确认密码");
            return null;
        } else if (!input.equals(confirmPsw)) {
            AppUtils.showToast(context, "两次密码不一样");
            return null;
        } else {
            return input;
        }
    }
}
