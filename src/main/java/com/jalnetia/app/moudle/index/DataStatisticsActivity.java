/*
 * Statistics screen: initData calls loadData, which requests home statistics through
 * PlatformApi.getHomeStats with a StatisticsResponseCallback bound to this activity. showData
 * writes each field of a DataStatsBean into its label. initListener attaches the back, tip and
 * month-link click handlers. Every view is reached through _$_findCachedViewById, which memoizes
 * findViewById per id in a lazily created map.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.index.DataStatsBean;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

public final class DataStatisticsActivity
        extends BaseColorActivity {
    /**
     * Map from view id (autoboxed int) to View, created on the first lookup and kept for the
     * activity's lifetime.
     */
    private HashMap cachedViews;

    /**
     * Each call sends a new request with a new callback, so it can be reused to reload the screen.
     */
    public final void loadData() {
        PlatformApi.getHomeStats(new StatisticsResponseCallback(this));
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new BackClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.icon_today_target)).setOnClickListener(new CoreIndicatorTipClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.icon_inventory)).setOnClickListener(new InventoryTipClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.icon_other_data)).setOnClickListener(new OtherDataTipClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.btn_last_month)).setOnClickListener(new LastMonthWebClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.btn_this_month)).setOnClickListener(new ThisMonthWebClickListener(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_data_statistics);
    }

    /**
     * Counts are concatenated as plain numbers before a unit suffix. Money goes through
     * AppUtils.formatYuan, except sell_tv, which uses toYuanFloat, and name2_tv and name3_tv,
     * which get no suffix.
     */
    public final void showData(DataStatsBean data) {
        TextView view = (TextView) _$_findCachedViewById(ResourceIds.name1_tv);
        view.setText(String.valueOf(data.getTodayNewMemberNum()));
        view = (TextView) _$_findCachedViewById(ResourceIds.name2_tv);
        view.setText(AppUtils.formatYuan(data.getTodayAchi()));
        view = (TextView) _$_findCachedViewById(ResourceIds.name3_tv);
        view.setText(AppUtils.formatYuan(data.getTodayDirectLowerAchi()));
        view = (TextView) _$_findCachedViewById(ResourceIds.sell_tv);
        view.setText(AppUtils.toYuanFloat(data.getTodaySaleCommission()) + "\u5143");
        view = (TextView) _$_findCachedViewById(ResourceIds.myorder_tv);
        view.setText(data.getTodayOrderNum() + "\u4ef6");
        view = (TextView) _$_findCachedViewById(ResourceIds.lowerorder_tv);
        view.setText(data.getTodayLowerOrderNum() + "\u4ef6");
        view = (TextView) _$_findCachedViewById(ResourceIds.invite_agency_tv);
        view.setText(data.getTodayNewInviteeNum() + "\u4eba");
        view = (TextView) _$_findCachedViewById(ResourceIds.share_shell_tv);
        view.setText(data.getTodaySharedOrderNum() + "\u4ef6");
        view = (TextView) _$_findCachedViewById(ResourceIds.total_in_tv);
        view.setText(data.getYesterdayTotalWarehouseInQty() + "\u4ef6");
        view = (TextView) _$_findCachedViewById(ResourceIds.total_out_tv);
        view.setText(data.getYesterdayTotalWarehouseExQty() + "\u4ef6");
        view = (TextView) _$_findCachedViewById(ResourceIds.virtual_in_tv);
        view.setText(data.getYesterdayLowerWarehouseInQty() + "\u4ef6");
        view = (TextView) _$_findCachedViewById(ResourceIds.virtual_out_tv);
        view.setText(data.getYesterdayLowerWarehouseExQty() + "\u4ef6");
        view = (TextView) _$_findCachedViewById(ResourceIds.lower_describe_tv);
        StringBuilder builder = new StringBuilder().append("\u4e0a\u6708\u5df2\u53d1\u8d27\u57ce\u5e02").append(data.getLastMonthDeliverCityCount()).append('\u4e2a');
        // With a city count of 0, the top-city part is empty and only the count is shown;
        // otherwise a separator and the top city are appended.
        String topCity = data.getLastMonthDeliverCityCount() == 0L ? "" : "\uff5c" + data.getLastMonthDeliverTopCity() + "\u6392\u7b2c\u4e00";
        view.setText(builder.append(topCity).toString());
        view = (TextView) _$_findCachedViewById(ResourceIds.myinventory_describe_tv);
        // Both turnover values are printed as they come, each followed by a percent sign, with no
        // rounding here.
        view.setText("\u4e0a\u6708\u5b9e\u7269\u5e93\u5b58\u5468\u8f6c\u7387" + data.getLastMonthPhysicalInvTO() + "%\uff5c\u865a\u62df\u5e93\u5b58\u5468\u8f6c\u7387" + data.getLastMonthUnitedInvTO() + '%');
        view = (TextView) _$_findCachedViewById(ResourceIds.last_month_total_income_value);
        view.setText(AppUtils.formatYuan(data.getLastMonthBonus()) + "\u5143");
        view = (TextView) _$_findCachedViewById(ResourceIds.last_month_total_expense_value);
        view.setText(AppUtils.formatYuan(data.getLastMonthSponsorshipBonus()) + "\u5143");
        view = (TextView) _$_findCachedViewById(ResourceIds.last_month_total_profit_value);
        view.setText(AppUtils.formatYuan(data.getLastMonthBonusProfit()) + "\u5143");
        view = (TextView) _$_findCachedViewById(ResourceIds.this_month_total_income_value);
        view.setText(AppUtils.formatYuan(data.getThisMonthBonus()) + "\u5143");
        view = (TextView) _$_findCachedViewById(ResourceIds.this_month_total_expense_value);
        view.setText(AppUtils.formatYuan(data.getThisMonthSponsorshipBonus()) + "\u5143");
        view = (TextView) _$_findCachedViewById(ResourceIds.this_month_total_profit_value);
        view.setText(AppUtils.formatYuan(data.getThisMonthBonusProfit()) + "\u5143");
    }

    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * stored View. A null result is stored too, but because get then returns null, the next call
     * searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View cached = (View) this.cachedViews.get(id);
        View result = cached;
        if (cached == null) {
            cached = this.findViewById(id);
            result = cached;
            this.cachedViews.put(id, cached);
        }

        return result;
    }
}
