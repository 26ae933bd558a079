/*
 * Wallet settings screen with a back button and two rows: one opens BankCardActivity through
 * ForgetPayPasswordListener, and WalletSettingClickListener handles the other. initView binds the
 * three views that initListener then uses, so initView has to run first. The fields are
 * package-visible for those listener classes.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

public class WalletSettingActivity extends BaseColorActivity {

     QTitleLayout titleLayout;
     RelativeLayout forgetPayPasswordLayout;
     RelativeLayout modifyPayPasswordLayout;

    @Override
    public void initData() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new WalletSettingBackListener(this));
        forgetPayPasswordLayout.setOnClickListener(new ForgetPayPasswordListener(this));
        modifyPayPasswordLayout.setOnClickListener(new WalletSettingClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        forgetPayPasswordLayout = getView(R.id.rl_forgetpaw);
        modifyPayPasswordLayout = getView(R.id.rl_modifypaw);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_walletset_layout);
    }
}
