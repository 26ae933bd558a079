/*
 * Shows one consumer red packet either read-only or editable, as chosen by the intent's "type"
 * extra. initIntent reads the packet id and the mode. initData shows or hides the confirm button
 * and the open-switch row, sets the title to match, and then requests the detail, which
 * DetailsLoadCallback receives. onSaveClick sends the current bean through saveRedPacket, and
 * SaveResultCallback handles the reply.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.HashMap;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

/**
 * 详情 修改
 */

public final class DetailsConsumerRPAcitivity extends BaseColorActivity {

    /**
     * The packet being shown. getConsumerRpBean and saveRedPacket throw while it is unset, so it
     * must be set through setConsumerRpBean before either is used.
     */
    public ConsumerRpBean consumerRpBean;
    /**
     * "DETAIL" hides the edit controls and "EDIT" shows them; any other value leaves their
     * visibility as the layout has it.
     */
    private String mode = "DETAIL";
    /**
     * -1 when the intent has no "value" extra; sent as it is to the detail request.
     */
    private int rpId = -1;
    private HashMap viewCache;

    /**
     * Static entry point that lets the separate listener classes reach the private save.
     */
    public static final void onSaveClick(DetailsConsumerRPAcitivity detailsConsumerRPAcitivity) {
        detailsConsumerRPAcitivity.saveRedPacket();
    }

    private final void loadDetail() {
        PlatformApi.getConsumerRpDetail(rpId, new DetailsLoadCallback(this));
    }

    private final void saveRedPacket() {
        ConsumerRpBean consumerRpBean = this.consumerRpBean;
        // Throws instead of sending a request when no bean has been set yet.
        if (consumerRpBean == null)
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
        PlatformApi.saveConsumerRp(consumerRpBean, new SaveResultCallback(this));
    }

    public final int getRpId() {
        return rpId;
    }

    @Override
    public void initData() {
        if (kotlin.jvm.internal.Intrinsics.areEqual(mode, "DETAIL")) {
            ViewVisibilityUtils.gone((TextView) _$_findCachedViewById(ResourceIds.btn_affirm));
            ViewVisibilityUtils.gone((RelativeLayout) _$_findCachedViewById(ResourceIds.layout_open));
            ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setMidText("查看详情");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(mode, "EDIT")) {
            ViewVisibilityUtils.visible((TextView) _$_findCachedViewById(ResourceIds.btn_affirm));
            ViewVisibilityUtils.visible((RelativeLayout) _$_findCachedViewById(ResourceIds.layout_open));
            ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setMidText("编辑现金券");
        }
        // Runs for every mode, including values that match neither branch.
        loadDetail();
    }

    @Override
    public void initIntent() {
        rpId = getIntent().getIntExtra("value", -1);
        String str = getIntent().getStringExtra("type");
        // Throws if the "type" extra is missing, so every caller must pass it.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(str, "intent.getStringExtra(\"type\")");
        mode = str;
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new DetailsBackClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.btn_affirm)).setOnClickListener(new DetailsToggleClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ResourceIds.layout_select_pruduct)).setOnClickListener(new DetailsProductClickListener(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_details_consumer_rpacitivity);
    }

    public final ConsumerRpBean getConsumerRpBean() {
        ConsumerRpBean consumerRpBean = this.consumerRpBean;
        if (consumerRpBean == null)
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
        return consumerRpBean;
    }

    public final void setConsumerRpBean(ConsumerRpBean consumerRpBean) {
        // Throws on null, so the field is either unset or holds a real bean.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(consumerRpBean, "<set-?>");
        this.consumerRpBean = consumerRpBean;
    }

    public View _$_findCachedViewById(int i) {
        Object viewById;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        viewById = viewCache.get(Integer.valueOf(i));
        if (viewById == null) {
            viewById = findViewById(i);
            viewCache.put(Integer.valueOf(i), viewById);
        }
        return (View) viewById;
    }
}
