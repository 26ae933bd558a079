/*
 * Screen that lists the user's old bank cards for selection. loadData shows a loading dialog and
 * requests the cards through PlatformApi, passing a BankListCallback. The adapter and the
 * callbacks share one bankList instance, so results added to that list appear once the adapter is
 * notified. The static accessors let the companion listeners and callbacks reach the private
 * adapter, list and request method. initView must create the adapter before initListener runs, or
 * initListener throws.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.DialogUtil;
import kotlin.jvm.internal.Intrinsics;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.verified.BankData;

import java.util.ArrayList;
import java.util.HashMap;

public final class BankSelectActivity extends BaseActivity {
    private BankSelectAdapter adapter;
    private ArrayList<BankData> bankList = new ArrayList<>();
    private HashMap viewCache;

    /**
     * Static bridge to the adapter for listeners and callbacks. It throws an
     * uninitialized-property exception if called before initView has created the adapter.
     */
    public static final BankSelectAdapter getAdapter(BankSelectActivity activity) {
        BankSelectAdapter bankSelectAdapter = activity.adapter;
        if (bankSelectAdapter != null) {
            return bankSelectAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Returns the live list backing the adapter rather than a copy. Callers that fill it must
     * notify the adapter to refresh the ListView.
     */
    public static final ArrayList getBankList(BankSelectActivity activity) {
        return activity.bankList;
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Depends on initView having run first; with no adapter yet, this throws instead of
     * registering the item and close listeners.
     */
    @Override
    public void initListener() {
        BankSelectAdapter bankSelectAdapter = this.adapter;
        if (bankSelectAdapter != null) {
            bankSelectAdapter.setOnItemClickListener(new BankSelectItemClickListener(this));
            ((ImageView) _$_findCachedViewById(ResourceIds.im_close)).setOnClickListener(new BankSelectBackListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void initView() {
        Object viewGetters = BankSelectAdapter.viewGetters;
        Activity activity = this.context;
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        ArrayList<BankData> arrayList = this.bankList;
        // The adapter is built over the same bankList instance that getBankList exposes, which is
        // how later additions reach the list view.
        this.adapter = new BankSelectAdapter(activity, arrayList, R.layout.item_bankselect_layout);
        ListView listView = (ListView) _$_findCachedViewById(ResourceIds.lv_bank);
        Intrinsics.checkExpressionValueIsNotNull(listView, "lv_bank");
        BankSelectAdapter bankSelectAdapter = this.adapter;
        if (bankSelectAdapter != null) {
            listView.setAdapter(bankSelectAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bankselect_layout);
    }

    /**
     * Lets BankSelectActivity's helper classes call the private requestBanks with the chosen
     * card's bank code and phone number.
     */
    public static final void invokeRequestBanks(BankSelectActivity activity, String outerBankCode, String outerCardMobile) {
        activity.requestBanks(outerBankCode, outerCardMobile);
    }

    /**
     * The transparent dialog is shown before the request is sent and stays up until code outside
     * this method dismisses it.
     */
    private final void loadData() {
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.getOldBankCards((JsonResponseHandler) new BankListCallback(this));
    }

    /**
     * Sends the selected old card's bank code and phone number to create a bank card;
     * BankCreateCallback handles the response.
     */
    private final void requestBanks(String outerBankCode, String outerCardMobile) {
        PlatformApi.createBankCardFromOld(outerBankCode, outerCardMobile, new BankCreateCallback(this));
    }

    /**
     * Caches findViewById results by id so that repeated lookups skip the view-tree search. A null
     * result is stored too, but it reads back as a miss, so ids that are absent are searched again
     * on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
