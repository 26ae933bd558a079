/*
 * Shows the parcel tracking for one order. initLayout reads the deliveries list, tracking number
 * and courier company from the launching Intent, and initViews turns each delivery step into a
 * key/value row for a vertical TimelineAdapter list. initViews uses those fields, so it needs
 * initLayout to have run first, and it expects the "deliveryData" extra to be present.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.DeliveryBean;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送信息界面
 */
public class DeliveryInforActivity extends BaseActivity {
    QTitleLayout titleView;
    TextView companyText;
    TextView numberText;
    RecyclerView recyclerView;


    /**
     * Rows handed to TimelineAdapter, one per delivery step, in the order the steps arrive in the
     * Intent.
     */
    private TimelineAdapter adapter;
    private List<KeyValue> items = new ArrayList<>();

    private List<DeliveryBean> deliveries;
    private String deliveryNum;
    private String deliveryCompany;

    @Override
    public void initViews() {
        titleView = (QTitleLayout) findView(R.id.titleView);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        companyText = (TextView) findView(R.id.tv_text);
        numberText = (TextView) findView(R.id.express_tv_id);

        // The company name is shown with "快递" appended.
        companyText.setText(deliveryCompany+"快递");
        numberText.setText(deliveryNum);
        for (int i = 0; i< deliveries.size();i++){
            // Each step becomes a row with its context text as the key and its ftime as the value.
            KeyValue n = new KeyValue();
            n.setKey(deliveries.get(i).getContext());
            n.setValue(deliveries.get(i).getFtime());
            items.add(n);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new TimelineAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void bindListeners() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                // The left title icon only closes this screen.
                finish();
            }
        });
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_deliveryinfor);
        Intent intent = getIntent();
        // Comes back as a Serializable and is cast without a check, so the sender must put a List
        // of DeliveryBean under this key.
        deliveries = (List<DeliveryBean>) intent.getSerializableExtra("deliveryData");
        deliveryNum= intent.getStringExtra("deliveryNum");
        deliveryCompany = intent.getStringExtra("deliveryCompany");
    }
}
