/*
 * Confirmation screen shown after a recharge payment. It reads the amount from the launching
 * intent's "value" long extra and shows it as yuan behind a currency sign. The back button and the
 * tip view each get their own listener.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;
import app.util.AppUtils;

public class RechargePaysucceseActivity extends BaseColorActivity{

    private TextView amountView;
    private TextView tipView;
    private QTitleLayout titleLayout;
    private long rechargeAmount;


    @Override
    public void initData() {
        // This relies on initView having bound amountView and initIntent having read the amount
        // before it runs.
        amountView.setText("¥"+ AppUtils.formatYuan(rechargeAmount));

    }

    @Override
    public void initIntent() {
        // The extra defaults to 0 when it is absent, and the screen then shows a zero amount.
        rechargeAmount = getIntent().getLongExtra("value", 0);
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new PaySuccessBackListener(this));
        tipView.setOnClickListener(new PaySuccessTipListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.qTitleLayout);
        tipView = getView(R.id.im_tip);
        amountView = getView(R.id.tv_amount);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_rechargesuccese_layout);
    }
}
