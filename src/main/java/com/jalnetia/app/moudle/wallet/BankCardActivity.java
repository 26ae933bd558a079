package com.jalnetia.app.moudle.wallet;

import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.BankCardBean;
import com.jalnetia.app.model.wallet.CheckPaypswEvent;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;
import app.util.IntentHelper;

/**
 * My bank cards. With "type" 1 (forgot pay password) a tapped card opens BankInfoActivity to
 * verify it; adding a card asks for the pay password first.
 */
public class BankCardActivity extends BaseColorActivity {
    int mode;
    List<BankCardBean> bankCards = new ArrayList<>();
    BankCardAdapter adapter;
    private QTitleLayout titleLayout;
    private ListView listView;
    private TextView addCardButton;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bankcard_layout);
    }

    @Override
    public void initIntent() {
        mode = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.qTitleLayout);
        listView = getView(R.id.lv_bankcard);
        addCardButton = getView(R.id.tv_add_card);
        adapter = new BankCardAdapter(bankCards, context);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BankCardBackListener(this));
        listView.setOnItemClickListener(new BankCardItemClickListener(this));
        addCardButton.setOnClickListener(new AddBankCardClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a card bound or changed meanwhile shows up.
        PlatformApi.getBankCardList(new BankCardListCallback(this));
    }

    /**
     * The pay password checked for adding a card (type 0) opens the card form without a card id.
     */
    public void onEvent(CheckPaypswEvent event) {
        if (event.getType() == 0) {
            IntentHelper.startActivity(context, BankInfoActivity.class);
        }
    }
}
