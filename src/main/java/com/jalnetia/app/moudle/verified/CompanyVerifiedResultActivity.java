/*
 * Result page for company verification whose icon, texts and button label depend on the review
 * status passed in the launching intent. initIntent reads that status, and initView maps it to one
 * of two display states. The title-bar and button listeners are wired in initListener.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

public final class CompanyVerifiedResultActivity extends BaseColorActivity {
    private HashMap viewCache;
    /**
     * Starts as an empty string, which matches neither known status, so the layout defaults remain
     * until initIntent replaces it.
     */
    private String status = "";

    public final String getStatus() {
        return this.status;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initIntent() {
        // The status comes from the "value" extra. The not-null check throws if the extra is
        // missing.
        String stringExtra = getIntent().getStringExtra("value");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"value\")");
        this.status = stringExtra;
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new CompanyVerifiedResultBackListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnRightImageViewClickListener(new CompanyVerifiedResultHelpClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.btn)).setOnClickListener(new CompanyResultClickListener(this));
    }

    @Override
    public void initView() {
        // Relies on initIntent having already set status; otherwise the empty default matches no
        // branch.
        String str = this.status;
        // string switch on the review status: "PENDING" or "REJECTED"
        int hashCode = str.hashCode();
        // The hash codes only pick a branch, and the equals calls confirm the exact string. Any
        // other status, including a hash collision, leaves every view unchanged.
        if (hashCode != 35394935) {
            // Rejected review: shows the cross icon and a message asking the user to verify again,
            // and relabels the button for re-verification.
            if (hashCode == 174130302 && str.equals("REJECTED")) {
                ((ImageView) _$_findCachedViewById(ResourceIds.iv_state)).setImageResource(R.drawable.app_fork);
                TextView textView = (TextView) _$_findCachedViewById(ResourceIds.tv_state_txt);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_state_txt");
                textView.setText("认证驳回");
                textView = (TextView) _$_findCachedViewById(ResourceIds.tv_result_txt);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_result_txt");
                textView.setText("您的用户信息未通过审核，请重新认证！");
                textView = (TextView) _$_findCachedViewById(ResourceIds.btn);
                Intrinsics.checkExpressionValueIsNotNull(textView, "btn");
                textView.setText("重新认证");
            }
        } else if (str.equals("PENDING")) {
            ((ImageView) _$_findCachedViewById(ResourceIds.iv_state)).setImageResource(R.drawable.app_exclamation_point);
            // Pending review: shows the exclamation icon, a submitted-and-awaiting-review message
            // and a three-working-day notice, and labels the button as an acknowledgement.
            TextView stateView = (TextView) _$_findCachedViewById(ResourceIds.tv_state_txt);
            Intrinsics.checkExpressionValueIsNotNull(stateView, "tv_state_txt");
            stateView.setText("提交成功，等待审核");
            TextView resultView = (TextView) _$_findCachedViewById(ResourceIds.tv_result_txt);
            Intrinsics.checkExpressionValueIsNotNull(resultView, "tv_result_txt");
            resultView.setText("我们会在3个工作日内给出审核结果");
            TextView buttonView = (TextView) _$_findCachedViewById(ResourceIds.btn);
            Intrinsics.checkExpressionValueIsNotNull(buttonView, "btn");
            buttonView.setText("我知道了");
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_company_verified_result);
    }

    /**
     * Caches findViewById results by id. A null lookup is stored but reads back as a miss, so it
     * is retried on the next call.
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
