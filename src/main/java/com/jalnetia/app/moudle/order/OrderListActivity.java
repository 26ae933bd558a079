/*
 * Sets up order list tabs for either the user's own orders or lower-level orders, as isMine
 * reports. Each branch stores an endpoint path first. Then, only when the current user has a
 * system config, it sets tab titles and adds one OrderListFragment3 per title, built from a status
 * key and that path. The offline-payment flag adds a pending-audit tab. For own orders it also
 * decides whether to request the auto-cancelled count for the tip banner, using a record saved
 * through ObjectFileStore.
 */
package com.jalnetia.app.moudle.order;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.app.MbbAplication;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ObjectFileStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 描述：订单列表
 */

public final class OrderListActivity extends OrderListBaseActivity {

    /**
     * This activity keeps its own view cache and overrides the inherited lookup with the same
     * caching logic.
     */
    private HashMap viewCache;

    @Override
    public void initTabs() {
        if (isMine()) {
            ((TextView) _$_findCachedViewById(ResourceIds.titleCenterView)).setText("我的订单");
            // The URL must be set before the fragments are created, because each fragment is built
            // with getUrl().
            setUrl("/platform/v3/order/own/list");
            // When the system config is null, no titles or fragments are added, so the pager gets
            // no tabs.
            if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null) {
                if (MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment()) {
                    // Title i pairs with fragment i, so both lists must keep the same length and
                    // order; here there are four titles and four fragments.
                    setTabTitles(new String[]{"待付款", "待审核", "待发货", "已发货"});
                    // A value of -1 means no tab was requested. The default of 1 selects the
                    // second tab, which is pending audit in this branch and to-ship in the branch
                    // without offline payment.
                    if (getSelectedType() == -1) {
                        setSelectedType(1);
                    }
                    getFragments().add(OrderListFragment3.Companion.createFragment("UNPAID", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("PENDING_AUDIT", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("NON_SHIPPED", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("SHIPPED", getUrl()));
                } else {
                    setTabTitles(new String[]{"待付款", "待发货", "已发货"});
                    if (getSelectedType() == -1) {
                        setSelectedType(1);
                    }
                    getFragments().add(OrderListFragment3.Companion.createFragment("UNPAID", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("NON_SHIPPED", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("SHIPPED", getUrl()));
                }
            }
            //订单提示框显示
            Ref.ObjectRef<OrderTime> objectRef = new Ref.ObjectRef<>();
            // The loaded record, which may be null, is kept in a holder that is also passed to the
            // tips icon listener. The banner request is skipped only when the stored date equals
            // today and the record's map has an entry for the current user's cellphone. In that
            // case the banner is hidden; every other case calls fetchTipData.
            objectRef.element = ObjectFileStore.loadObject(OrderTime.class);
            if (objectRef.element != null) {
                // The stored date is compared with today's date formatted by AppUtils.formatDate.
                // If the stored date is yesterday's, the strings differ, so a new count is
                // fetched.
                if (!Intrinsics.areEqual(objectRef.element.getTime(), AppUtils.formatDate(new Date().getTime()))) {
                    fetchTipData();
                } else if (objectRef.element.getMap() != null) {
                    if (objectRef.element.getMap().get(MbbAplication.getApp().getCurrentUser().getCellphone()) != null) {
                        ViewVisibilityUtils.hide((RelativeLayout) _$_findCachedViewById(ResourceIds.rl_ordertip));
                    } else {
                        fetchTipData();
                    }
                } else {
                    fetchTipData();
                }

            } else {
                fetchTipData();
            }
            ((ImageView) _$_findCachedViewById(ResourceIds.im_tips)).setOnClickListener(new ReportOrderClickListener(this, objectRef));
        } else {
            ((TextView) _$_findCachedViewById(ResourceIds.titleCenterView)).setText("下级订单");
            // The lower-level list adds a forwarded tab after the same status tabs used for own
            // orders.
            setUrl("/platform/v3/order/lower/list");
            if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null) {
                if (MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment()) {
                    ((TabLayout) _$_findCachedViewById(ResourceIds.tab_top)).setTabMode(TabLayout.MODE_SCROLLABLE);
                    // Five titles are set only in the offline-payment branch, and only that branch
                    // switches the tab bar to scrollable mode.
                    setTabTitles(new String[]{"待付款", "待审核", "待发货", "已发货", "已转发"});
                    if (getSelectedType() == -1) {
                        setSelectedType(1);
                    }
                    getFragments().add(OrderListFragment3.Companion.createFragment("UNPAID", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("PENDING_AUDIT", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("NON_SHIPPED", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("SHIPPED", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("FORWARDED", getUrl()));
                } else {
                    // Without offline payment there are four titles and four fragments, and the
                    // tab mode is left as the layout defines it.
                    setTabTitles(new String[]{"待付款", "待发货", "已发货", "已转发"});
                    if (getSelectedType() == -1) {
                        setSelectedType(1);
                    }
                    getFragments().add(OrderListFragment3.Companion.createFragment("UNPAID", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("NON_SHIPPED", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("SHIPPED", getUrl()));
                    getFragments().add(OrderListFragment3.Companion.createFragment("FORWARDED", getUrl()));
                }
            }
        }
    }

    private Calendar calendar = Calendar.getInstance();

    /**
     * Asynchronous request whose callback holds this activity.
     */
    private void fetchTipData() {
        PlatformApi.getAutoCancelledCount(new OrderListCallback(this));
    }

    @Override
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
