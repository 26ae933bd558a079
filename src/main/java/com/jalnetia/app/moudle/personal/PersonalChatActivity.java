/*
 * Screen with wallet and order entries that show unread notification counts. initData requests the
 * badge counts. Filling or hiding the two count labels happens in the private applyBadges, and the
 * static refreshBadges is its only non-private entry point. Views are looked up through a lazily
 * created id-to-view cache, and the wallet, order and back taps go to separate listener classes.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.index.BadgeVo;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.HashMap;

public final class PersonalChatActivity extends BaseColorActivity {
    /**
     * Maps view ids to views found earlier; created on the first lookup.
     */
    private HashMap viewCache;

    @Override
    public void initData() {
        loadBadges();
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        ((LinearLayout) _$_findCachedViewById(ResourceIds.layout_wallet)).setOnClickListener(new PersonalChatWalletTipsListener(this));
        ((LinearLayout) _$_findCachedViewById(ResourceIds.layout_order)).setOnClickListener(new PersonalChatOrderTipsListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new PersonalChatBackListener(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_personal_chat);
    }

    private final void loadBadges() {
        PlatformApi.getBadge(new PersonalChatBadgeCallback(this));
    }

    /**
     * A null BadgeVo leaves both labels as they are.
     */
    private final void applyBadges(BadgeVo vo) {
        if (vo != null) {
            // Each count follows the same rule: 0 or less hides its label, 1 to 99 shows the
            // number, and above 99 shows "99+"; e.g. 7 shows "7" and 150 shows "99+".
            if (vo.getWalletNotificationNum() > 0) {
                ViewVisibilityUtils.show((TextView) this._$_findCachedViewById(ResourceIds.tv_wallet_tips));
                TextView walletTips = (TextView) this._$_findCachedViewById(ResourceIds.tv_wallet_tips);
                walletTips.setText(String.valueOf(vo.getWalletNotificationNum()));
                // The number is set first and then overwritten when it exceeds 99.
                if (vo.getWalletNotificationNum() > 99) {
                    walletTips = (TextView) this._$_findCachedViewById(ResourceIds.tv_wallet_tips);
                    walletTips.setText("99+");
                }
            } else {
                ViewVisibilityUtils.hide((TextView) this._$_findCachedViewById(ResourceIds.tv_wallet_tips));
            }

            if (vo.getOrderNotificationNum() > 0) {
                ViewVisibilityUtils.show((TextView) this._$_findCachedViewById(ResourceIds.tv_order_tips));
                TextView orderTips = (TextView) this._$_findCachedViewById(ResourceIds.tv_order_tips);
                orderTips.setText(String.valueOf(vo.getOrderNotificationNum()));
                if (vo.getOrderNotificationNum() > 99) {
                    orderTips = (TextView) this._$_findCachedViewById(ResourceIds.tv_order_tips);
                    orderTips.setText("99+");
                }
            } else {
                ViewVisibilityUtils.hide((TextView) this._$_findCachedViewById(ResourceIds.tv_order_tips));
            }
        }

    }

    /**
     * Looks the id up in the cache and falls back to findViewById, storing the result. A null
     * result is stored too, so later calls search again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Static bridge so that classes outside this one can apply badges through the private
     * applyBadges.
     */
    public static final void refreshBadges(PersonalChatActivity activity, BadgeVo vo) {
        activity.applyBadges(vo);
    }
}
