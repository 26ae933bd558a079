/*
 * Screen for recharging a subordinate agent's wallet from one's own balance. initData requests
 * wallet data through AgentChargeBalanceCallback, which can store the balance via
 * setAvailableBalance. Tapping the agent text opens a picker, whose id and name come back in
 * onActivityResult. canCharge validates the form and computes amount, which charge then sends, so
 * canCharge has to succeed before charge is called.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.math.BigDecimal;

import app.http.PlatformApi;
import app.util.AppUtils;

/**
 * 代充值: recharge a subordinate agent's wallet from my own balance.
 */
public class AgentChargeActivity extends BaseColorActivity {
    /**
     * Request code for the subordinate picker; onActivityResult accepts results only with this
     * code.
     */
    static final int SELECT_REQUEST_CODE = 101;

    private QTitleLayout titleLayout;
    private TextView agentText;
    private TextView chargeButton;
    private EditText moneyInput;
    private EditText passwordInput;
    /**
     * In the same 1/10000-yuan units as amount. It stays 0 until set, and then every positive
     * amount fails the balance check.
     */
    private long availableBalance;
    /**
     * -1 means no subordinate has been chosen yet, and canCharge rejects it.
     */
    private long lowerId = -1;
    /**
     * Written only by canCharge.
     */
    private long amount;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_agentcharge_layout);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.qTitleLayout);
        agentText = getView(R.id.tv_select_agent);
        moneyInput = getView(R.id.input_money);
        passwordInput = getView(R.id.et_pay_password);
        chargeButton = getView(R.id.tv_recharge);
    }

    @Override
    public void initData() {
        PlatformApi.getWalletData(new AgentChargeBalanceCallback(this));
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new AgentChargeBackListener(this));
        agentText.setOnClickListener(new SelectAgentClickListener(this));
        chargeButton.setOnClickListener(new ChargeClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the earlier choice.
        if (requestCode == SELECT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A missing id extra gives -1, which canCharge treats as no selection.
            lowerId = data.getLongExtra("id", -1);
            agentText.setText(data.getStringExtra("name"));
        }
    }

    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    long getAvailableBalance() {
        return availableBalance;
    }

    void setAvailableBalance(long availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * A subordinate, an amount within the available balance and a 6-digit pay password are needed.
     */
    boolean canCharge() {
        if (lowerId == -1) {
            AppUtils.showToast(context, "请选择充值对象");
            return false;
        }
        String money = moneyInput.getText().toString().trim();
        if (money.isEmpty()) {
            AppUtils.showToast(context, "请输入充值金额");
            return false;
        }
        // Amounts are kept in units of 1/10000 yuan, as formatYuan reads them.
        try {
            // Example: input 12.5 becomes 125000. longValue drops digits past the fourth decimal,
            // so 0.00001 becomes 0 and is rejected below; non-numeric text throws
            // NumberFormatException.
            amount = new BigDecimal(money).multiply(new BigDecimal(10000)).longValue();
        } catch (NumberFormatException e) {
            AppUtils.showToast(context, "请输入充值金额");
            return false;
        }
        if (amount <= 0) {
            AppUtils.showToast(context, "请输入充值金额");
            return false;
        }
        if (amount > availableBalance) {
            AppUtils.showToast(context, "当前余额不足");
            return false;
        }
        // Only the password's length is checked here.
        if (passwordInput.getText().toString().length() != 6) {
            AppUtils.showToast(context, "请输入6位支付密码");
            return false;
        }
        return true;
    }

    void charge() {
        // Sends the amount computed by the last canCharge, with the password as typed;
        // ChargeCallback receives the reply.
        PlatformApi.rechargeForLower(lowerId, amount, passwordInput.getText().toString(), new ChargeCallback(this));
    }
}
