/*
 * Recharge screen with a balance view, an amount input and a submit button. initView binds the
 * views. initData requests wallet data through PlatformApi.getWalletData with a
 * WalletBalanceCallback. initListener attaches a text watcher, a clear button, the submit button
 * and a back button, each a separate listener class given this activity. The package-visible
 * fields are left open to those listener and callback classes in this package. submitRecharge
 * sends createDataArray exactly as it stands when it is called.
 */
package com.jalnetia.app.moudle.wallet;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.RechargeCreatData;
import com.jalnetia.app.model.wallet.RechargeData;
import com.obratra.baselib.view.QTitleLayout;
import app.http.PlatformApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseColorActivity{

    private QTitleLayout titleLayout;
    private TextView rechargeButton;
    TextView balanceView;
    EditText moneyInput;
    ImageView deleteImage;

    private List<RechargeData> rechargeDataList = new ArrayList<>();
    /**
     * Its single element starts as null; createRechargeOrder receives this array in whatever state
     * it is in when submitRecharge runs.
     */
    RechargeCreatData[] createDataArray = new RechargeCreatData[1];
    private int pageIndex = 1;

    private int selectedIndex = 0;
    long rechargeAmount = 0;
    BigDecimal centFactor=new BigDecimal(10000);

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_recharge_layout);
    }


    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        balanceView = getView(R.id.tv_balance);
        titleLayout = getView(R.id.qTitleLayout);
        rechargeButton = getView(R.id.tv_recharge);
        moneyInput = getView(R.id.input_money);
        deleteImage = getView(R.id.delete_img);
    }

    @Override
    public void initData() {
        loadRechargeData();
    }

    @Override
    public void initListener() {
        moneyInput.addTextChangedListener(new RechargeAmountWatcher(this));
        deleteImage.setOnClickListener(new RechargeClearListener(this));

        rechargeButton.setOnClickListener(new RechargeClickListener(this));

        titleLayout.setOnLeftImageViewClickListener(new FinishOnClickListener(this));
    }


    private void loadRechargeData() {
        PlatformApi.getWalletData(new WalletBalanceCallback(this));
    }

    final void submitRecharge() {
        PlatformApi.createRechargeOrder(createDataArray, new RechargeCreateCallback(this));
    }
}
