/*
 * Shows money that is being withdrawn. A header with a caption and an amount sits above a list of
 * Withdrawingbean rows, and the withdraw button is wired to WithdrawActionClickListener. initData
 * shows a transparent dialog and requests frozen cash through WithdrawLoadCallback.
 * loadWithdrawing separately requests the bank card list through BankCardListCallback2. Both
 * callbacks receive this activity, and through it the package-visible list, adapter, emptyLayout,
 * moneyView and walletData.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.WalletData;
import com.jalnetia.app.model.wallet.Withdrawingbean;
import com.obratra.baselib.view.QTitleLayout;
import app.http.PlatformApi;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class WithDrawingActivity extends BaseColorActivity {

    List<Withdrawingbean> withdrawingList = new ArrayList<>();
    private QTitleLayout titleLayout;
    private TextView tipView;
    private TextView withdrawButton;
    TextView moneyView;
    ListView listView;
    LinearLayout emptyLayout;
    WithdrawingListAdapter adapter;

    /**
     * Wallet data from the starting screen, read from the "map" extra in initIntent.
     */
    WalletData walletData;

    @Override
    public void initIntent() {
        // walletData is null when the starting intent has no "map" extra.
        walletData = (WalletData) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initData() {
        // The dialog is shown before the frozen cash request goes out.
        DialogUtil.showTransparentDialog(context);
        PlatformApi.getFrozenCash(new WithdrawLoadCallback(this));
    }

    @Override
    public void initListener() {
        withdrawButton.setOnClickListener(new WithdrawActionClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(new WithdrawBackListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        listView = (ListView) getView(R.id.ld_listview);
        withdrawButton = (TextView) getView(R.id.withdraw_tv);
        emptyLayout = (LinearLayout) getView(R.id.nowithdraw);
        // The header is added before setAdapter, the order older ListView versions require for
        // header views.
        View headerView = getLayoutInflater().inflate(R.layout.public_wallet_layout, null);
        listView.addHeaderView(headerView);
        tipView = (TextView) headerView.findViewById(R.id.tv_tip);
        tipView.setText("提现中金额（元）");
        moneyView = (TextView) headerView.findViewById(R.id.tv_money);
        adapter = new WithdrawingListAdapter(context, withdrawingList, R.layout.item_withdrawing_layout);
        listView.setAdapter(adapter);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_withdrawing_layout);
    }

    final void loadWithdrawing() {
        PlatformApi.getBankCardList(new BankCardListCallback2(this));
    }
}
