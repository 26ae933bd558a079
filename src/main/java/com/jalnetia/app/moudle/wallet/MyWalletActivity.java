/*
 * Shows the user's wallet: balances, inventory amounts and a two-page chart pager, with entries to
 * withdraw, recharge, agent recharge, bank cards and income detail. The base activity's hooks set
 * the content, find the views, show or hide the permission-dependent rows, then build the pager
 * and wire the title listeners. Each onResume requests wallet data through PlatformApi with a
 * WalletDataCallback. showWallet fills the texts and only then attaches this activity as click
 * listener for the action rows, so those rows ignore taps until the first call. onEvent updates
 * the chart tip, the amount and the legend colors from a WalletScrollEvent.
 */
package com.jalnetia.app.moudle.wallet;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.wallet.WalletData;
import com.jalnetia.app.model.wallet.WalletScrollEvent;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.CircleView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.PlatformApi;
import app.util.PageTracker;
import app.util.AppUtils;
import app.util.IndexNavigator;
import app.util.IntentHelper;

import java.util.ArrayList;

/**
 * 我的钱袋
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-visible. onClick reads it for the two withdraw rows and skips navigation while it is
     * null.
     */
    WalletData walletData = null;
    private TextView accountText, unWithDrawTagText, unWithDrawText, unitedTagText, unitedText, unitedAmountText, keepAmountText,
            titleHelpText, canWithdrawText, withdrawingText, chartTipText, amountText;
    private RelativeLayout withdrawLayout, rechargeLayout, agencyRechargeLayout,
            bankLayout, incomeLayout;
    private ConstraintLayout unitedLayout;
    private LinearLayout withdrawingLayout;
    private ImageView titleLeftImage, titleRightImage;
    private ViewPager viewPager;
    private CircleView incomeCircleView, expenseCircleView;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter pagerAdapter;

    @Override
    public void initData() {
        // Page 0 charts the "BOOKED" series and page 1 the "CHARGE_OFF" series.
        fragments.add(WalletChartFragment.newInstance("BOOKED"));
        fragments.add(WalletChartFragment.newInstance("CHARGE_OFF"));
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both chart fragments alive once created.
        viewPager.setOffscreenPageLimit(2);

        // Hides the inventory section when the current user's system config does not need united
        // inventory; otherwise it keeps its layout visibility.
        if (!MbbAplication.getApp().getCurrentUser().getSystemConfig().isUnitedInventoryNeeded()) {
            ViewVisibilityUtils.hide(unitedLayout);
        }
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        titleLeftImage.setOnClickListener(new MyWalletBackListener(this));
        titleRightImage.setOnClickListener(new WalletSettingClickListener2(this));
        titleHelpText.setOnClickListener(new MyWalletHelpClickListener(this));
    }

    @Override
    public void initView() {
        accountText = getView(R.id.tv_acount);
        unWithDrawTagText = getView(R.id.tv_unwithdrawTag);
        unWithDrawText = getView(R.id.tv_unwithdraw);
        unitedTagText = getView(R.id.tv_unitedTag);
        unitedText = getView(R.id.tv_united);
        unitedAmountText = getView(R.id.tv_unitedAmount);
        keepAmountText = getView(R.id.tv_keepAmount);
        unitedLayout = getView(R.id.cl_united);
        bankLayout = getView(R.id.rl_bank);
        incomeLayout = getView(R.id.rl_income);
        withdrawLayout = getView(R.id.rl_withdraw);
        rechargeLayout = getView(R.id.rl_recharge);
        agencyRechargeLayout = getView(R.id.rl_agency_recharge);
        withdrawingLayout = getView(R.id.ll_withdrawing);
        titleLeftImage = getView(R.id.titleLeftView);
        titleRightImage = getView(R.id.titleRigthView);
        titleHelpText = getView(R.id.titleHelp);
        canWithdrawText = getView(R.id.tv_canwithdraw);
        withdrawingText = getView(R.id.tv_withdrawing);
        chartTipText = getView(R.id.tv_chart_tip);
        amountText = getView(R.id.tv_amount);
        viewPager = getView(R.id.viewpager);
        incomeCircleView = getView(R.id.circleview1);
        expenseCircleView = getView(R.id.circleview2);

        // 如果有充值权限则显示充值按钮
        if (AppUtils.canRechargeBySelf()) {
            ViewVisibilityUtils.show(rechargeLayout);
        } else {
            ViewVisibilityUtils.hide(rechargeLayout);
        }

        // The agent recharge row is shown or hidden by its own permission check, in the same way
        // as the recharge row above.
        if (AppUtils.canAgentRechargeForLower()) {
            ViewVisibilityUtils.show(agencyRechargeLayout);
        } else {
            ViewVisibilityUtils.hide(agencyRechargeLayout);
        }

        if (!AppUtils.canOfflinePay()) {
            ViewVisibilityUtils.show(bankLayout);
        } else {
            ViewVisibilityUtils.hide(bankLayout);
        }
    }

    /**
     * Handles clicks from the views registered in showWallet; any other id matches no case and
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_withdraw: // 提现
                if (walletData != null) {
                    // Passes the withdrawable balance to the withdraw screen as a long extra.
                    IntentHelper.startActivityWithLong(context, walletData.getWithdrawBalance(), WithDrwalsInActivity.class);
                }
                break;
            case R.id.rl_recharge: // 充值
                IntentHelper.startActivity(context, RechargeActivity.class);
                break;
            case R.id.rl_agency_recharge:// 代充值
                IntentHelper.startActivity(context, AgentChargeActivity.class);
                break;
            case R.id.ll_withdrawing: // 正在提现
                if (walletData != null) {
                    IntentHelper.startActivityWithObject(context, walletData, WithDrawingActivity.class);
                }
                break;
            case R.id.tv_unwithdrawTag: // 不可提现
                // The dialog lists two causes when united inventory is needed and only the first
                // otherwise, in line with whether the inventory section is shown.
                if (MbbAplication.getApp().getCurrentUser().getSystemConfig().isUnitedInventoryNeeded()) {
                    AppUtils.showMessageDialog(this, "产生不可提现的几种情况", "1.余额支付订单取消退回的钱；\n2.虚拟库存余量金额为负数的钱。");
                } else {
                    AppUtils.showMessageDialog(this, "产生不可提现的几种情况", "1.余额支付订单取消退回的钱；");
                }
                break;
            case R.id.tv_unitedTag: //  虚拟库存点击
                AppUtils.showMessageDialog(this, "虚拟库存余量金额=我的虚拟库存金额-下级库存金额", "详解：如虚拟库存余量金额为负数，这笔金额将计入不可提现金额中。");
                break;
            case R.id.rl_bank:// 银行卡
                // A user who still needs identity verification or a pay password gets the
                // real-name dialog and an early return, so neither the tracking event nor the bank
                // card screen follows.
                if (IndexNavigator.needsKycOrPaypwd()) {
                    AppUtils.showRealNameDialog(context);
                    return;
                }
                PageTracker.getInstance().trackEvent(context, "1025006", new String[]{"1025"});
                IntentHelper.startActivity(context, BankCardActivity.class);
                break;
            case R.id.rl_income: // 收入明细
                IntentHelper.startActivity(context, BillActivity.class);
                break;
        }
    }

    /**
     * A blank tag leaves the tip text and the legend colors as they were, but the amount is
     * updated on every event.
     */
    public void onEvent(WalletScrollEvent event) {
        if (AppUtils.isNotBlank(event.getTag())) {
            chartTipText.setText(event.getTag());
            // The income label gives the income circle the first color and the expense circle the
            // second; any other tag swaps them, so only one legend is highlighted at a time.
            if (event.getTag().equals("总收入")) {
                incomeCircleView.setColor(Color.parseColor("#808080"));
                expenseCircleView.setColor(Color.parseColor("#bfbfbf"));
            } else {
                incomeCircleView.setColor(Color.parseColor("#bfbfbf"));
                expenseCircleView.setColor(Color.parseColor("#808080"));
            }
        }

        amountText.setText(AppUtils.formatYuan(event.getAmount()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balances after the user returns from the
        // withdraw, recharge or bank screens.
        loadWallet();
    }

    @Override
    public void setContentView() {
        setColor(R.color.wallet_title_color);
        setContentView(R.layout.activity_mywallet_layout);
    }

    private void loadWallet() {
        PlatformApi.getWalletData(new WalletDataCallback(this));
    }

    /**
     * Runs with the result of the wallet request. A null result leaves every text as it was but
     * still registers the row listeners.
     */
    final void showWallet(WalletData walletData) {

        if (walletData != null) {
            accountText.setText(AppUtils.formatYuan(walletData.getBalance()));
            withdrawingText.setText(AppUtils.formatYuan(walletData.getFrozenCash()));
            canWithdrawText.setText(AppUtils.formatYuan(walletData.getWithdrawBalance()));
            unWithDrawText.setText(AppUtils.formatYuan(walletData.getUnWithdrawableAmount()));
            // Remaining inventory is owned minus kept. For example, owned 500 and kept 800 give
            // -300 before formatting, which is the negative case the inventory dialog describes.
            unitedText.setText(AppUtils.formatYuan(walletData.getOwnedInvAmount() - walletData.getKeptInvAmount()));
            unitedAmountText.setText(AppUtils.formatYuan(walletData.getOwnedInvAmount()));
            keepAmountText.setText(AppUtils.formatYuan(walletData.getKeptInvAmount()));
        }

        // Listeners are attached here, after data arrives, and again on each load. Setting the
        // same listener again only replaces it.
        withdrawLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        agencyRechargeLayout.setOnClickListener(this);
        withdrawingLayout.setOnClickListener(this);
        unWithDrawTagText.setOnClickListener(this);
        unitedTagText.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
        incomeLayout.setOnClickListener(this);
    }
}
