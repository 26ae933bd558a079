/*
 * Deprecated dialog-style screen that asks for the pay password for a bank card passed as the
 * "object" extra. initIntent must run before initData, which shows the card's tail. verifyPassword
 * shows a transparent progress dialog, then sends the card's kycId and the password through
 * PlatformApi with a DeleteBankCardCallback.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.wallet.BankCardBean;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.http.PlatformApi;

/**
 * 支付密码确认弹出框
 */
@Deprecated
public class PayPswActivity extends BaseActivity {
    GridPasswordView passwordView;
    private BankCardBean bankCard;
    private TextView bankText;
    private ImageView backImage;

    @Override
    public void finish() {
        super.finish();
        // The exit transition is set after super.finish so it replaces the default close
        // animation.
        overridePendingTransition(R.anim.left_in, R.anim.push_buttom_out);
    }

    @Override
    public void initData() {
        bankText.setText("删除尾号" + AppUtils.getCardTail(bankCard) + "的银行卡");
    }

    @Override
    public void initIntent() {
        bankCard = (BankCardBean) getIntent().getSerializableExtra("object");
    }

    @Override
    public void initListener() {

        passwordView.setOnPasswordChangedListener(new PayPswInputListener(this));
        backImage.setOnClickListener(new PayPswBackListener(this));
    }

    @Override
    public void initView() {
        backImage = (ImageView) findViewById(R.id.im_bk);
        bankText = (TextView) findViewById(R.id.text_bank);
        passwordView = (GridPasswordView) findViewById(R.id.pswView);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.dialog_pay_layout);
        // A transparent color lets the screen appear as a dialog over the previous one.
        setColor(android.R.color.transparent);
    }

    final void verifyPassword(String password) {
        DialogUtil.showTransparentDialog(context);
        // kycId must be numeric: Long.parseLong throws NumberFormatException otherwise, and by
        // then the dialog is already showing.
        PlatformApi.queryUserBankCard(Long.parseLong(bankCard.getKycId()), password, new DeleteBankCardCallback(this));
    }
}
