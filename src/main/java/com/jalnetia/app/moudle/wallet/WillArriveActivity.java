/*
 * Shows amounts still to arrive. The view setup puts a header with a caption and a money label
 * above a list backed by willArriveList. initData then shows a transparent dialog and requests
 * trust payments, handing the result to WillArriveCallback along with this activity. The list,
 * adapter, emptyLayout and moneyView have package access, so the callback class in this package
 * can reach them.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.WillArriveBean;
import com.obratra.baselib.view.QTitleLayout;
import app.http.PlatformApi;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class WillArriveActivity extends BaseColorActivity {

    /**
     * The backing list, handed to the adapter in initView.
     */
    List<WillArriveBean> willArriveList = new ArrayList<>();

    private QTitleLayout titleLayout;
    private TextView tipView;
    LinearLayout emptyLayout;
    TextView moneyView;
    ListView listView;

    WillArriveAdapter adapter;

    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {
        // The dialog goes up before the request is sent.
        DialogUtil.showTransparentDialog(context);
        PlatformApi.getTrustPayments(new WillArriveCallback(this));
    }

    @Override
    public void initListener() {
        // The back icon in the title bar is handled by WillArriveBackListener, which gets this
        // activity.
        titleLayout.setOnLeftImageViewClickListener(new WillArriveBackListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        listView = (ListView) getView(R.id.ld_listview);
        emptyLayout = (LinearLayout) getView(R.id.nowillarrive);
        // Inflated with a null parent and added as a list header, so it scrolls with the rows. The
        // tip and money views are found inside this header, not in the activity layout.
        View headerView = getLayoutInflater().inflate(R.layout.public_wallet_layout, null);
        listView.addHeaderView(headerView);
        tipView = (TextView) headerView.findViewById(R.id.tv_tip);
        tipView.setText("将到账金额（元）");
        moneyView = (TextView) headerView.findViewById(R.id.tv_money);
        // The adapter uses the item layout for each row and reads from willArriveList.
        adapter = new WillArriveAdapter(context, willArriveList, R.layout.item_willarrive_layout);
        listView.setAdapter(adapter);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_willarrive_layout);
    }
}
