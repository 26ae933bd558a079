/*
 * One screen serves three password flows, chosen by the int "type" extra. Type 1 takes the old
 * login password and passes it to NewPswActivity. Type 2 takes a new six-digit pay password and
 * submits it as a reset, together with the "map" extra. Type 3 first checks the old six-digit pay
 * password and then takes the new one on the same screen. In type 3, VerifyPswCallback sets step
 * and verifiedPsw and relabels the views through showSetNewPsw, so the next tap sends the change
 * request instead. ModifyPswCallback and ResetPswCallback end their flows on success.
 */
package com.jalnetia.app.moudle.setting;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.IntentHelper;

import java.util.Map;

public class ConfirmPswActivity extends BaseColorActivity implements View.OnClickListener {
    /**
     * Selects the flow as 1, 2 or 3. Any other value, including 0 when the extra is absent, keeps
     * the layout's own texts, and the button then does nothing after the blank check.
     */
    private int type;

    /**
     * Only used in type 2, where submitNewPsw adds newPayPassword to it before sending the whole
     * map.
     */
    private Map paramMap;

    EditText inputEdit;
    /**
     * Type 3 stage: 1 while the old pay password is checked, then set to 2 by VerifyPswCallback
     * once the server accepts it. It is package-private so that callback can write it.
     */
    int step = 1;

    private QTitleLayout titleLayout;
    private TextView infoView;
    private TextView nextView;
    /**
     * The old pay password the server accepted in stage 1, sent together with the new one in stage
     * 2.
     */
    String verifiedPsw;

    @Override
    public void initData() {
        if (type == 1) {
            titleLayout.setMidText("修改密码");
            infoView.setText("请输入旧密码");
            inputEdit.setHint("请输入旧密码");
            nextView.setText("下一步");
        } else if (type == 2) {
            titleLayout.setMidText("修改支付密码");
            infoView.setText("请输入新的支付密码");
            inputEdit.setHint("请输入新的支付密码");
            nextView.setText("确认");
            // Types 2 and 3 switch the field to a numeric password keyboard, matching the
            // six-character pay password check.
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else if (type == 3) {
            titleLayout.setMidText("修改支付密码");
            infoView.setText("请输入旧支付密码");
            inputEdit.setHint("请输入旧支付密码");
            nextView.setText("下一步");
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }

    }

    @Override
    public void initIntent() {
        type = getIntent().getIntExtra("type", 0);
        paramMap = (Map) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {
        nextView.setOnClickListener(this);
        titleLayout.setOnLeftImageViewClickListener(new ConfirmPswBackListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        infoView = getView(R.id.tv_info);
        nextView = getView(R.id.tv_next);
        inputEdit = getView(R.id.et_input);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                onNextClick();
                break;
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_confirmpsw_layout);
    }

    private void onNextClick() {


        // Blank or whitespace-only input is refused here, before any flow runs.
        if (AppUtils.isBlank(inputEdit.getText().toString().trim())) {
            AppUtils.showToast(context, "密码不能为空");
            return;
        }

        switch (type) {
            case 1:
                // Type 1 does not check the old password on this screen; it is sent on to
                // NewPswActivity, which submits it along with the new one.
                IntentHelper.startActivityWithString(context, inputEdit.getText().toString().trim(), NewPswActivity.class);
                break;
            case 2:
                submitNewPsw();
                break;
            case 3:
                verifyInput();
                break;
            default:
        }
    }

    /**
     * Relabels the screen for stage 2 of type 3. It is called by VerifyPswCallback after that
     * callback clears the input.
     */
    final void showSetNewPsw() {
        titleLayout.setMidText("设置密码");
        infoView.setText("请输入新支付密码");
        inputEdit.setHint("请输入新支付密码");
        nextView.setText("完成");
    }

    // 第一步校验旧支付密码，第二步提交新支付密码
    private void verifyInput() {
        String input = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            AppUtils.showToast(context, "请输入密码");
            return;
        }
        // Length is counted after trim, so " 123456 " passes as six characters; the keyboard type
        // is what steers input toward digits.
        if (input.length() != 6) {
            AppUtils.showToast(context, "密码必须是6位");
            return;
        }

        // Stage 1 sends only the typed value and hands it to VerifyPswCallback to keep. Stage 2
        // pairs the kept verifiedPsw with the new input.
        if (step == 1) {
            PlatformApi.verifyPayPassword(input, new VerifyPswCallback(this, input));
        } else {
            PlatformApi.changePayPassword(verifiedPsw, input, new ModifyPswCallback(this));
        }

    }

    // 输入新的支付密码提交
    private void submitNewPsw() {
        String input = inputEdit.getText().toString().trim();
        if (input.length() != 6) {
            AppUtils.showToast(context, "密码必须是6位");
            return;
        }
        // paramMap is changed in place, so a second tap overwrites the same key before resending.
        paramMap.put("newPayPassword", input);
        PlatformApi.resetPayPassword(paramMap, new ResetPswCallback(this));
    }
}
