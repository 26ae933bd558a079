/*
 * Shows the audit progress of an agent application and swaps the lower fragment to match its
 * stage. On each resume and each pull-to-refresh it requests the registration status, and a
 * WstAuditCallback handles the reply. applyAuditStatus forwards a status to showAuditStatus, which
 * updates the flow text and image and then replaces the container with the fragment for that
 * stage. The status strings APPLIED, ORDER and ENABLED select the audit, gift purchase and success
 * fragments. fragmentManager must be set by initData before any status is shown.
 */
package com.jalnetia.app.moudle.gift;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wst.RegisterStatus;
import com.jalnetia.app.moudle.wst.AllStockFragment;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.resources.id.ResourceIds;
import app.http.PlatformApi;

import java.util.HashMap;

public final class WstAuditActivity extends BaseColorActivity {

    public static final WstAuditActivity.Companion Companion = new WstAuditActivity.Companion((DefaultConstructorMarker) null);
    /**
     * Status strings compared against RegisterStatus.getStatus. They are set in the static block
     * and not changed afterwards.
     */
    private static String enabledStatus;
    private static String orderStatus;
    private static String appliedStatus;
    public FragmentManager fragmentManager;
    /**
     * Holds the fragment last chosen by showAuditStatus. It is used again when a later status
     * matches none of the three stages.
     */
    public Fragment currentFragment;
    /**
     * Cache of views by resource id, created on the first lookup.
     */
    private HashMap cachedViews;

    private final void showAuditStatus(RegisterStatus status) {
        String statusName;
        TextView textView;
        FragmentTransaction fragmentTransaction = null;
        FragmentManager manager = this.fragmentManager;
        // Throws if initData has not yet stored the support fragment manager.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
        }

        fragmentTransaction = manager.beginTransaction();
        // A null status gives a null name, which matches none of the stages.
        statusName = status != null ? status.getStatus() : null;
        String stauts;
        if (Intrinsics.areEqual(statusName, appliedStatus)) {
            // In the applied stage, an audit result of REJECTED shows the resubmit message. Any
            // other result, or no result at all, shows the waiting message.
            if ((status != null ? status.getAuditResult() : null) != null) {
                stauts = null;
                RegisterStatus.AuditResult auditResult;
                if (status != null && (auditResult = status.getAuditResult()) != null) {
                    stauts = auditResult.getAuditStatus();
                }

                if (Intrinsics.areEqual(stauts, "REJECTED")) {
                    textView = (TextView) this._$_findCachedViewById(ResourceIds.tv_audit_flow);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_audit_flow");
                    textView.setText((CharSequence) "您的审核未通过，请重新提交申请");
                } else {
                    textView = (TextView) this._$_findCachedViewById(ResourceIds.tv_audit_flow);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_audit_flow");
                    textView.setText((CharSequence) "已提交申请，请等待品牌商审核");
                }
            } else {
                textView = (TextView) this._$_findCachedViewById(ResourceIds.tv_audit_flow);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_audit_flow");
                textView.setText((CharSequence) "已提交申请，请等待品牌商审核");
            }

            ((ImageView) this._$_findCachedViewById(ResourceIds.iv_audit_flow)).setImageResource(R.drawable.app_audit_img_1);
            // Each call creates a fresh fragment, so a refresh replaces the old one even when the
            // stage has not changed.
            this.currentFragment = (Fragment) (new AgentAuditFragment());
        } else if (Intrinsics.areEqual(statusName, orderStatus)) {
            textView = (TextView) this._$_findCachedViewById(ResourceIds.tv_audit_flow);
            // Unlike the applied branch, the order and enabled branches skip a view that is not
            // found instead of failing.
            if (textView != null) {
                textView.setText((CharSequence) "您的审核已通过，请购买以下礼包商品");
            }

            ImageView imageView = (ImageView) this._$_findCachedViewById(ResourceIds.iv_audit_flow);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.app_audit_img_2);
            }

            this.currentFragment = (Fragment) (new AllStockFragment());
        } else if (Intrinsics.areEqual(statusName, enabledStatus)) {
            // Only the enabled stage also changes the top headline.
            textView = (TextView) this._$_findCachedViewById(ResourceIds.top_txt);
            if (textView != null) {
                textView.setText((CharSequence) "恭喜您成功入驻示例商城");
            }

            textView = (TextView) this._$_findCachedViewById(ResourceIds.tv_audit_flow);
            if (textView != null) {
                textView.setText((CharSequence) "您的账号已开通，点击进入示例商城");
            }

            ImageView imageView = (ImageView) this._$_findCachedViewById(ResourceIds.iv_audit_flow);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.app_audit_img_3);
            }

            this.currentFragment = (Fragment) (new AuditSuccessFragment());
        }
        // Example: a first status that is null or unknown leaves currentFragment null, and the
        // method throws. After an earlier stage, that same fragment instance is put into the
        // container again.
        Fragment fm = currentFragment;
        if (fm != null) {
            fragmentTransaction.replace(R.id.container, fm);
            fragmentTransaction.commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        }
    }


    @Override
    public void initData() {
        // Stored for showAuditStatus, which begins a new transaction on it for every status.
        FragmentManager it = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(it, "supportFragmentManager");
        this.fragmentManager = it;
    }

    @Override
    public void initListener() {
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener((QTitleLayout.OnLeftClickListener) (new TitleBackListener(this)));
        ((SmartRefreshLayout) this._$_findCachedViewById(ResourceIds.refreshLayout)).setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is requested every time the screen returns to the foreground, not only once.
        this.loadAuditStatus();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_wst_audit);
    }


    private final void loadAuditStatus() {
        // Hands the reply to a WstAuditCallback bound to this activity.
        PlatformApi.getRegisterStatus(new WstAuditCallback(this));
    }

    /**
     * Looks a view up once and keeps it by id. A null result is stored too, but because it reads
     * back as null, the next call runs findViewById again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    static {
        enabledStatus = "ENABLED";
        orderStatus = "ORDER";
        appliedStatus = "APPLIED";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // Accessors for the private status methods, used by the listeners and callbacks of this screen
    public static final void applyAuditStatus(WstAuditActivity activity, RegisterStatus status) {
        activity.showAuditStatus(status);
    }

    /**
     * Called by RefreshListener on pull-to-refresh.
     */
    public static final void refreshAuditStatus(WstAuditActivity activity) {
        activity.loadAuditStatus();
    }
}
