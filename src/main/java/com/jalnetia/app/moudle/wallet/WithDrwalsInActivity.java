/*
 * Runs the withdrawal form. The balance arrives as the "value" long extra, and bank cards are
 * fetched on start through LegalRepCallback. A request code 204 result sets the chosen opening
 * bank, and 205 reloads the cards. buildParams checks the card, the amount, the opening bank and a
 * six-character pay password, and compares the amount times 10000 with the balance. It may also
 * stop to show a fee dialog. submitWithdraw sends either a given map or freshly built params to
 * PlatformApi.withdraw via WithdrawCallback.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.wallet.BankCardBean;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.dialog.IosDialog;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class WithDrwalsInActivity extends BaseColorActivity {

    /**
     * Held in the same units as the sent cash (yuan times 10000). It is -1 when the extra is
     * missing, and then every positive amount fails the balance check.
     */
    private long availableBalance;
    TextView tipView, topView;
    QTitleLayout titleLayout;
    TextView bankNumberView;
    EditText cashEdit;
    EditText passwordEdit;
    Button nextButton;

    TextView bankNameView;
    ImageView arrowView;
    LinearLayout openBankButton;
    LinearLayout openBankLayout;

    /**
     * Null until bank cards load; buildParams refuses to proceed while it is null.
     */
    BankCardBean bankCard = null;
    /**
     * When true, the card's certified bank number and name are sent; otherwise those of
     * selectedBank are sent.
     */
    boolean useCertifyBank = false;

    OpenBeanItemData selectedBank;

    @Override
    public void initIntent() {
        availableBalance = getIntent().getLongExtra("value", -1);
    }

    @Override
    public void initData() {
        loadBankCard();
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new WithdrawTitleBackListener(this));
        nextButton.setOnClickListener(new WithdrawSubmitClickListener(this));
        openBankButton.setOnClickListener(new BankCardJumpListener(this));
        // Allows digits and a decimal point but no sign, so parseDouble only ever sees unsigned
        // decimal text, or a malformed string it rejects.
        cashEdit.setKeyListener(new DigitsKeyListener(false, true));
        cashEdit.addTextChangedListener(new WithdrawAmountWatcher(this));
    }


    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        bankNumberView = (TextView) getView(R.id.tv_bankNumber);
        cashEdit = (EditText) getView(R.id.tv_cash);
        passwordEdit = (EditText) getView(R.id.tv_payPassword);
        nextButton = (Button) getView(R.id.bt_next);
        tipView = (TextView) getView(R.id.tv_tip);
        bankNameView = (TextView) getView(R.id.et_open_bank);
        arrowView = (ImageView) getView(R.id.iv_open_bank_right);
        bankNameView = (TextView) getView(R.id.et_open_bank);
        openBankButton = (LinearLayout) getView(R.id.btn_not_found_open_bank);
        topView = (TextView) getView(R.id.tv_top);
        openBankLayout = (LinearLayout) getView(R.id.layout_open_bank);
        // With supplier settlement on, the tip line is hidden; the sub-100 fee rules in
        // buildParams apply only when it is off.
        if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null && MbbAplication.getApp().getCurrentUser().getSystemConfig().isSupplierSettlement()) {
            ViewVisibilityUtils.hide(tipView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 204 returns the chosen bank as the Parcelable "map" extra and shows its name.
        // Request 205 only triggers a fresh card fetch.
        if (requestCode == 204 && resultCode == RESULT_OK) {
            selectedBank = data.getParcelableExtra("map");
            bankNameView.setText(selectedBank.getName());

        } else if (requestCode == 205 && resultCode == RESULT_OK) {
            loadBankCard();
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_withdrwalsin_layout);
    }

    /**
     * Returns null after a toast when any check fails, or when a fee dialog is shown instead.
     * Otherwise it returns the request map.
     */
    final Map buildParams() {
        Map params = new HashMap<>();
        if (this.bankCard == null) {
            AppUtils.showToast((Context) this.context, "请绑定银行卡");
            return null;
        }
        // The values are trimmed before the checks, so input made only of spaces counts as empty.
        String cash = this.cashEdit.getText().toString().trim();
        String payPsw = this.passwordEdit.getText().toString().trim();
        String openBank = this.bankNameView.getText().toString().trim();
        if (TextUtils.isEmpty(cash)) {
            AppUtils.showToast((Context) this.context, "金额不能为空");
            return null;
        }
        if (TextUtils.isEmpty(openBank)) {
            AppUtils.showToast((Context) this.context, "开户银行不能为空");
            return null;
        }
        if (TextUtils.isEmpty(payPsw)) {
            AppUtils.showToast((Context) this.context, "密码不能为空");
            return null;
        }
        if (payPsw.length() != 6) {
            AppUtils.showToast((Context) this.context, "请输入6位数密码");
            return null;
        }
        double money;
        try {
            money = Double.parseDouble(cash);
        } catch (NumberFormatException e) {
            AppUtils.showToast((Context) this.context, "可提现金额有误");
            return null;
        }
        // Example: a balance of 1500000 allows up to 150.00, while 150.01 gives 1500100, which is
        // above the balance and is rejected.
        if (money <= 0.0d || money * 10000.0d > (double) this.availableBalance) {
            AppUtils.showToast((Context) this.context, "可提现金额有误");
            return null;
        }

        // The fee rules run only when a system config exists and supplier settlement is off.
        if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null && !MbbAplication.getApp().getCurrentUser().getSystemConfig().isSupplierSettlement()) {
            // Below 100, the 1.00 fee must also fit. For example, a balance of 500000 with 50
            // entered needs (50 + 1) × 10000 = 510000, so it is refused.
            if (money < 100.0d && (money + 1.0d) * 10000.0d > (double) this.availableBalance) {
                AlertDialog build = new AlertDialog.Builder(this.context).setTitle("温馨提示").setMessage("提现不足¥100.00的需收取单笔手续费¥1.00元，提现后的余额不足以支付¥1.00手续费，无法提现！").setPositiveButton("知道了", null).create();
                build.show();
                build.getButton(-1).setTextColor(getResources().getColor(R.color.app_color));
                return null;
            }
            // A sub-100 amount whose fee fits asks for confirmation. WithdrawConfirmListener
            // receives the dialog and the parsed amount to carry on from there.
            if (money < 100.0d && (1.0d + money) * 10000.0d <= (double) this.availableBalance) {
                IosDialog dialog = new IosDialog(this.context);
                dialog.setTitle("温馨提示");
                dialog.setContent("您好，提现不足￥100.00的需收取单笔提现手续费￥1.00元，是否确定提现？");
                dialog.setButtons("取消", new WithdrawDialogCancelListener(this, dialog), "确定", new WithdrawConfirmListener(this, dialog, money));
                dialog.show();
                return null;
            }
        }
        // Sent in units of 1/10000 yuan, rounded to long after scaling.
        params.put("cash", Math.round(money * 10000.0d));
        params.put("kycId", this.bankCard.getKycId());
        params.put("payPassword", payPsw);
        // The bank number and name come from the bound card or from the bank picked on the 204
        // screen, depending on useCertifyBank.
        params.put("certifyBankNo", this.useCertifyBank ? this.bankCard.getCertifyBankNo() : this.selectedBank.getBankno());
        params.put("certifyBankName", this.useCertifyBank ? this.bankCard.getCertifyBankName() : this.selectedBank.getName());

        return params;
    }

    /**
     * The result goes to LegalRepCallback with this activity. It runs from initData and again
     * after a 205 result.
     */
    private void loadBankCard() {
        PlatformApi.getBankCardList(new LegalRepCallback(this));
    }

    /**
     * A non-null map is sent as is, skipping validation; null makes it build and validate the
     * params first.
     */
    final void submitWithdraw(Map map) {
        PlatformApi.withdraw(map == null ? buildParams() : map, new WithdrawCallback(this));
    }
}
