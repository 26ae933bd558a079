/*
 * Shows the outcome of a verification submission, chosen by the string extra "value". initIntent
 * stores it in statusValue, and initView then lays out the PENDING or REJECTED state. The title's
 * back image and tv_next get listeners that hold this activity, and views come from an id-keyed
 * cache.
 */
package com.jalnetia.app.moudle.verified;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.util.PrefsHelper;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.HashMap;

public final class VerifiedResultActivity extends BaseColorActivity
{
    /**
     * Set only in initIntent; initView switches on it, so it must be non-null by then.
     */
    private String statusValue;
    private HashMap _$_findViewCache;

    @Override
    public void initData()
    {
    }

    @Override
    public void initIntent()
    {
        // A missing extra yields null here.
        String value = this.getIntent().getStringExtra("value");
        this.statusValue = value;
    }

    @Override
    public void initListener()
    {
        ((QTitleLayout)_$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new VerifiedResultBackListener(this));
        ((TextView)this._$_findCachedViewById(ResourceIds.tv_next)).setOnClickListener(new VerifiedResultAccountClickListener(this));
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initView()
    {
        // Any name other than PENDING or REJECTED leaves every view as the layout defines it.
        String value = this.statusValue;
        switch (value.hashCode())
        {
            case 35394935:
                if (value.equals("PENDING"))
                {
                    ViewVisibilityUtils.hide((TextView)this._$_findCachedViewById(ResourceIds.tv_next));
                    TextView detailView = (TextView)this._$_findCachedViewById(ResourceIds.tv_detail);
                    detailView.setText("我们会尽快于1～2个工作日内完成资料审核工作，审核通过后将以短信的性质告知您，请注意查收短信，或者您可以登录示例平台查看审核进度。");
                    TextView statusView = (TextView)this._$_findCachedViewById(ResourceIds.tv_statu);
                    statusView.setText("认证审核中");
                    MbbAplication application = MbbAplication.getApp();
                    User user = application.getCurrentUser();
                    // The submission time is read from preferences under the current user's
                    // cellphone followed by "_ver_time", with "" as the default; a cellphone of X
                    // reads the key X_ver_time. Only a non-empty value shows tv_statu_time, so the
                    // row keeps its layout state when nothing was saved. getCurrentUser() must
                    // return a user here.
                    String submitTime = PrefsHelper.getString2(user.getCellphone() + "_ver_time", "");
                    if (submitTime != null && submitTime.length() != 0)
                    {
                        ViewVisibilityUtils.show((TextView)this._$_findCachedViewById(ResourceIds.tv_statu_time));
                        TextView timeView = (TextView)this._$_findCachedViewById(ResourceIds.tv_statu_time);
                        timeView.setText("认证提交时间:" + submitTime);
                    }

                    ((ImageView)this._$_findCachedViewById(ResourceIds.im_tag)).setImageResource(R.drawable.app_exclamation_point);
                    return;
                }
                // A hash match whose text is not PENDING leaves the switch without changes.
                break;
            case 174130302:
                // Rejection shows tv_next, which leads through VerifiedResultAccountClickListener,
                // and sets the failure text and the fork icon.
                if (value.equals("REJECTED"))
                {
                    ViewVisibilityUtils.show((TextView)this._$_findCachedViewById(ResourceIds.tv_next));
                    TextView detailView = (TextView)this._$_findCachedViewById(ResourceIds.tv_detail);
                    detailView.setText("您的认证资料未通过，请重新上传您的认证信息");
                    detailView = (TextView)this._$_findCachedViewById(ResourceIds.tv_statu);
                    detailView.setText("认证失败");
                    ((ImageView)this._$_findCachedViewById(ResourceIds.im_tag)).setImageResource(R.drawable.app_fork);
                    return;
                }
        }

    }

    @Override
    public void setContentView()
    {
        this.setContentView(R.layout.activity_verifiedresult_layout);
    }

    public View _$_findCachedViewById(int id)
    {
        if (this._$_findViewCache == null)
        {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View)this._$_findViewCache.get(id);
        View view = cached;
        if (cached == null)
        {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
