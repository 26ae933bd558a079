package com.jalnetia.app.moudle.wallet;

import android.view.View;

import com.jalnetia.app.model.wallet.RechargeCreatData;

import java.math.BigDecimal;

import app.util.AppUtils;

/**
 * Recharge button: the typed amount (yuan, in 1/10000 units as the server keeps money) becomes a
 * one-item recharge order.
 */
class RechargeClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String money = activity.moneyInput.getText().toString().trim();
        if (money.isEmpty() || money.equals(".")) {
            AppUtils.showToast(activity.context, "请输入充值金额");
            return;
        }
        activity.rechargeAmount = new BigDecimal(money).multiply(activity.centFactor).longValue();
        if (activity.rechargeAmount <= 0) {
            AppUtils.showToast(activity.context, "请输入充值金额");
            return;
        }
        // A recharge carries no product: spec 0, quantity 1.
        activity.createDataArray[0] = new RechargeCreatData(0, 1, activity.rechargeAmount);
        activity.submitRecharge();
    }
}
