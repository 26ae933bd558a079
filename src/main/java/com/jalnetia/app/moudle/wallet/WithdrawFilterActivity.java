/*
 * Filters withdrawal applications. The start time, end time and status rows, the search button and
 * the title bar icons each get a listener holding this activity. searchWithdraws reads the amount,
 * dates, status and order code. It appends each non-empty one to a URL built from the configured
 * withdraw app URL plus the token. It then calls getWithdrawApplications with the same values,
 * passing the URL to WithdrawSearchCallback in a Kotlin ObjectRef. Views are looked up once and
 * kept in viewCache.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.QTitleLayout;
import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawFilterActivity extends BaseColorActivity {

    /**
     * Maps view ids to the views found for them; the map is created on the first lookup.
     */
    private HashMap viewCache;

    /**
     * An empty value means no status filter; it is changed only through setSettlementStatus.
     */
    private String settlementStatus = "";

    public final void setSettlementStatus(String str) {
        this.settlementStatus = str;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    // Gives other classes of this package access to the status labels
    public static final Map getStatusLabels(WithdrawFilterActivity activity) {
        return activity.buildStatusLabels();
    }

    /**
     * Maps each status code to its display label. Kotlin's mapOf keeps the pair order: WAITING,
     * PROCESSING, SUCCESS, REJECTED.
     */
    private final Map<String, String> buildStatusLabels() {
        return kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("WAITING", "申请提现"), kotlin.TuplesKt.to("PROCESSING", "处理中"), kotlin.TuplesKt.to("SUCCESS", "已完成"), kotlin.TuplesKt.to("REJECTED", "已驳回"));
    }

    /**
     * Each row, button and title bar listener is given this activity to act on.
     */
    @Override
    public void initListener() {
        ((RelativeLayout) this._$_findCachedViewById(ResourceIds.rl_start_time)).setOnClickListener(new FilterClickListener(this));
        ((RelativeLayout) this._$_findCachedViewById(ResourceIds.rl_end_time)).setOnClickListener(new EndTimeClickListener(this));
        ((RelativeLayout) this._$_findCachedViewById(ResourceIds.rl_withdraw)).setOnClickListener(new OrderActionCallback(this));
        ((TextView) this._$_findCachedViewById(ResourceIds.btn_search)).setOnClickListener(new PayCheckingClickListener(this));
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new RemindAuditClickListener(this));
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.titleView)).setOnRightImageViewClickListener(new RemindAgainDeliveryClickListener(this));
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_withdraw_filter);
    }

    public final void searchWithdraws() {
        // The URL is built inside an ObjectRef holder, and that holder is what the callback
        // receives.
        kotlin.jvm.internal.Ref.ObjectRef urlHolder = new kotlin.jvm.internal.Ref.ObjectRef<>();
        MbbAplication app = MbbAplication.getApp();
        User user = app.getCurrentUser();
        SystemCofig systemConfig = user.getSystemConfig();
        // "token=" is appended directly after the configured URL, so that URL has to end where a
        // query parameter can start.
        String s = systemConfig.getWithdrawAppUrl() + "token=" + AppUtils.getToken();
        urlHolder.element = s;

        // 搜索金额

        EditText editText = (EditText) this._$_findCachedViewById(ResourceIds.et_amount);

        String amount = editText.getText().toString();
        String settlementAmount = null;
        // Empty input leaves the filter null, which keeps it out of both the URL and the API call.
        if (!(amount == null || amount.length() == 0)) {
            settlementAmount = amount;
        }

        if (settlementAmount != null) {
            // The amount is taken as whole yuan and scaled by 10000, so 25 becomes 250000. Only
            // integer text parses here.
            settlementAmount = String.valueOf(Long.parseLong(settlementAmount) * 10000);
            if (settlementAmount != null) {
                urlHolder.element = (String) urlHolder.element + "&amount=" + settlementAmount;
            }
        }

        // 搜索开始时间

        TextView textView = (TextView) this._$_findCachedViewById(ResourceIds.tv_startime);
        String startTime = textView.getText().toString();
        String settlementStartTimeStr = null;
        if (!(startTime == null || startTime.length() == 0)) {
            settlementStartTimeStr = startTime;
        }

        if (settlementStartTimeStr != null) {
            // A start day D becomes DT00:00:00, so the filter covers that whole day from its first
            // second.
            settlementStartTimeStr = settlementStartTimeStr + "T00:00:00";
            if (settlementStartTimeStr != null) {
                urlHolder.element = (String) urlHolder.element + "&startTime=" + settlementStartTimeStr;
            }
        }

        // 搜索结束时间

        TextView endTimeView = (TextView) this._$_findCachedViewById(ResourceIds.tv_end_time);
        String endTime = endTimeView.getText().toString();
        String settlementEndTimeStr = null;
        if (!(endTime == null || endTime.length() == 0)) {
            settlementEndTimeStr = endTime;
        }

        if (settlementEndTimeStr != null) {
            // The end day is pushed to its last second, DT23:59:59, so that whole day is included.
            settlementEndTimeStr = settlementEndTimeStr + "T23:59:59";
            if (settlementEndTimeStr != null) {
                urlHolder.element = (String) urlHolder.element + "&endTime=" + settlementEndTimeStr;
            }
        }

        // 搜索状态

        String status = this.settlementStatus;
        String settlementStatusStr = null;
        if (!(status == null || status.length() == 0)) {
            settlementStatusStr = status;
        }

        if (settlementStatusStr != null) {
            settlementStatusStr = settlementStatusStr.toString();
            if (settlementStatusStr != null) {
                urlHolder.element = (String) urlHolder.element + "&settlementStatus=" + settlementStatusStr;
            }
        }

        // 搜索结算单号

        EditText orderNumInput = (EditText) this._$_findCachedViewById(ResourceIds.et_orderNum);

        String settlementOrdercode = orderNumInput.getText().toString();
        // The order code is not trimmed, so text made only of spaces still counts as a filter.
        if (settlementOrdercode == null || settlementOrdercode.length() == 0) settlementOrdercode = null;
        if (settlementOrdercode != null) {
            String currentUrl = (String) urlHolder.element;
            urlHolder.element = currentUrl + "&settlementOrderCode=" + settlementOrdercode;
        }

        // Null arguments mark filters left blank; the non-null values match what was appended to
        // the URL.
        PlatformApi.getWithdrawApplications(settlementAmount,settlementStartTimeStr,settlementEndTimeStr,settlementStatusStr,settlementOrdercode,new WithdrawSearchCallback(this,urlHolder));
    }

    /**
     * Looks up a view by id once, then serves it from viewCache. A null from findViewById is
     * stored, but it reads as a miss, so the next call looks it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
