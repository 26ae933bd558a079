/*
 * One page of the wallet chart pager, for the payment-book type passed in the "type" argument. It
 * loads that type's breakdown, lists each entry with its amount, and draws a pie from the same
 * entries. When the page becomes visible it posts a WalletScrollEvent on EventBus carrying a
 * label, and the total as well if chartData has loaded. totalPosted records whether that
 * visibility event carried the total, so that refreshChart posts the total only when it did not.
 */
package com.jalnetia.app.moudle.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.WalletChartData;
import com.jalnetia.app.model.wallet.WalletScrollEvent;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.WalletPieView;
import de.greenrobot.event.EventBus;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletChartFragment extends BaseFragment{

    private WalletPieView pieView;
    private QListView listView;
     PaymentBookAdapter2 adapter;

    private String type;

      /**
       * WalletChartCallback fills this list, and the adapter and refreshChart both read it, so row
       * order, pie value order and color index all follow it.
       */
      List<WalletChartData.PaymentBookVoList> dataList = new ArrayList<>();
      WalletChartData chartData;
    private boolean totalPosted = false;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet_layout, null);
    }

    /**
     * Factory that stores the type in the arguments bundle, where onCreate and setUserVisibleHint
     * read it back.
     */
    public static WalletChartFragment newInstance(String type) {
        WalletChartFragment fragment = new WalletChartFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        pieView = (WalletPieView) findView(R.id.pieView);
        listView = (QListView) findView(R.id.listview);
    }

    @Override
    public void initData(){
        adapter = new PaymentBookAdapter2(activity, dataList, R.layout.item_wallet_layout);
        listView.setAdapter(adapter);
        loadChartData();
    }

    @Override
    public void initListeners(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser){
            // the pager can make the page visible before onCreate has read its type
            if(type == null && getArguments() != null) type = getArguments().getString("type");
            if(type == null) return;

            // A "BOOKED" page uses the 总收入 label; every other type uses 总支出.
            if(type.equals("BOOKED")){
                if(chartData != null) {
                    EventBus.getDefault().post(new WalletScrollEvent(chartData.getTotalPaymentBookAmount(), "总收入"));
                    totalPosted = true;
                } else {
                    // With no data yet, only the label is posted, and totalPosted stays false so
                    // that refreshChart sends the amount once the data arrives.
                    EventBus.getDefault().post(new WalletScrollEvent("总收入"));
                    totalPosted = false;
                }
            } else {
                if(chartData != null) {
                    EventBus.getDefault().post(new WalletScrollEvent(chartData.getTotalPaymentBookAmount(), "总支出"));
                    totalPosted = true;
                } else {
                    EventBus.getDefault().post(new WalletScrollEvent("总支出"));
                    totalPosted = false;
                }
            }
        }
    }

    private void loadChartData(){
        PlatformApi.getPaymentBookPieChart(type, new WalletChartCallback(this));
    }

    final void refreshChart() {
        // The pie receives one yuan value per list entry, in list order; an empty list gives an
        // empty array.
        float[] percents = new float[dataList.size()];
        for(int i=0; i<dataList.size(); i++){
            percents[i] = AppUtils.toYuanFloat(dataList.get(i).getAmount());
        }
        pieView.setValues(percents);

        //可见且尚未发送过总额时发送总额
        if(!totalPosted && getUserVisibleHint()){
            EventBus.getDefault().post(new WalletScrollEvent(chartData.getTotalPaymentBookAmount()));
        }
    }

}
