/*
 * Shows the balance that cannot yet be withdrawn. A header with a label and a money text sits
 * above a list of UnWithDrawData rows. initView builds the header and the adapter over dataList.
 * initData shows a transparent dialog and requests the balance, with UnWithDrawResponseHandler
 * receiving the result. emptyLayout, moneyView, adapter and dataList are package-visible, so that
 * handler in the same package can reach them.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.UnWithDrawData;
import com.obratra.baselib.view.QTitleLayout;
import app.util.DialogUtil;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class UnWithDrawActivity extends BaseColorActivity {

    ListView listView;
    LinearLayout emptyLayout;
     UnWithDrawAdapter adapter;
    private QTitleLayout titleLayout;
    private TextView tipView;
     TextView  moneyView;

    List<UnWithDrawData> dataList = new ArrayList<>();

    @Override
    public void initData() {
        DialogUtil.showTransparentDialog(context);
        PlatformApi.getUnWithdrawBalance(new UnWithDrawResponseHandler(this));
    }

    @Override
    public void initIntent(){

    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        listView = getView(R.id.ld_listview);
        emptyLayout = getView(R.id.nowithdraw);

        View mView = getLayoutInflater().inflate(R.layout.public_wallet_layout,null);
        // The header is added before setAdapter; on older Android versions a ListView accepts
        // header views only before its adapter is set.
        listView.addHeaderView(mView);

        tipView = mView.findViewById(R.id.tv_tip);
        tipView.setText("不可提现提现金额（元）");
        moneyView = mView.findViewById(R.id.tv_money);

        adapter = new UnWithDrawAdapter(context, dataList, R.layout.item_unwithdraw_layout);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new UnWithDrawBackListener(this));
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_unwithdraw_layout);
    }


}
