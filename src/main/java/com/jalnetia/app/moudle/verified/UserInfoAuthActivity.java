/*
 * Shows the current user's invitation details and audit progress. initData calls requestUserInfo,
 * which sends PlatformApi.getUserInvitation with a UserInvitationCallback that holds this
 * activity. access$loadUserInfo is a static path to the same private request. bindUserInvitation
 * fills in the user's fields, then sets the flow image, the operation button and the result panels
 * from the audit status name. Every view is fetched through _$_findCachedViewById, which remembers
 * lookups in a map owned by this activity.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.verified.UserInvitation;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public final class UserInfoAuthActivity extends BaseColorActivity
{
    /**
     * Map from view id to View; it stays null until the first cached lookup creates it.
     */
    private HashMap _$_findViewCache;

    /**
     * Static entry that lets a caller holding only the activity rerun the private request.
     */
    public static final void access$loadUserInfo(UserInfoAuthActivity activity)
    {
        activity.requestUserInfo();
    }

    @Override
    public void initData()
    {
        this.requestUserInfo();
    }

    @Override
    public void initIntent()
    {
    }

    /**
     * The title's left image gets UserInfoBackListener and the refresh layout gets
     * UserInfoRefreshListener, and each is given this activity.
     */
    @Override
    public void initListener()
    {
        ((QTitleLayout)_$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new UserInfoBackListener(this));
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.smartrefresh)).setOnRefreshListener(new UserInfoRefreshListener(this));
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void setContentView()
    {
        this.setContentView(R.layout.activity_user_info_auth);
    }

    /**
     * No result is handled here; the callback object receives this activity and whatever the API
     * returns.
     */
    private final void requestUserInfo()
    {
        PlatformApi.getUserInvitation(new UserInvitationCallback(this));
    }

    /**
     * The name, phone and account name are copied as given. For tv_wechat_value and
     * tv_identity_value, a null or zero-length value is replaced by a fixed placeholder text: a
     * null wechat shows the placeholder, while "abc" shows "abc".
     */
    public final void bindUserInvitation(UserInvitation userInvitation)
    {
        TextView textView = (TextView)this._$_findCachedViewById(ResourceIds.tv_name_value);
        textView.setText(userInvitation.getName());
        textView = (TextView)this._$_findCachedViewById(ResourceIds.tv_phone_value);
        textView.setText(userInvitation.getCellphone());
        textView = (TextView)this._$_findCachedViewById(ResourceIds.tv_acountName_value);
        textView.setText(userInvitation.getUserName());
        TextView wechatView = (TextView)this._$_findCachedViewById(ResourceIds.tv_wechat_value);
        CharSequence text = userInvitation.getWechat();
        boolean identityEmpty;
        // wechatEmpty is used as a 0/1 flag, and nonzero means the value was missing.
        byte wechatEmpty;
        if (text != null && text.length() != 0)
        {
            wechatEmpty = 0;
        }
        else
        {
            wechatEmpty = 1;
        }

        if (wechatEmpty != 0)
        {
            text = "暂无";
        }
        else
        {
            text = userInvitation.getWechat();
        }

        wechatView.setText(text);
        textView = (TextView)this._$_findCachedViewById(ResourceIds.tv_identity_value);
        text = userInvitation.getIdentity();
        if (text != null && text.length() != 0)
        {
            identityEmpty = false;
        }
        else
        {
            identityEmpty = true;
        }

        if (identityEmpty)
        {
            text = "暂无";
        }
        else
        {
            text = userInvitation.getIdentity();
        }

        textView.setText(text);
        // getAuditStatus() is dereferenced directly, so this method requires a non-null status; a
        // null name leaves all status views as they were.
        Common auditStatus = userInvitation.getAuditStatus();
        String statusName = auditStatus.getName();
        if (statusName != null)
        {
            // The name's hash selects a case and equals then confirms the exact text. Any other
            // name, or a hash match with a different string, returns without changing a view.
            switch (statusName.hashCode())
            {
                case 35394935:
                    if (statusName.equals("PENDING"))
                    {
                        ((ImageView)this._$_findCachedViewById(ResourceIds.iv_auth_flow)).setImageResource(R.drawable.app_userinfo_step_1);
                        TextView operationButton = (TextView)this._$_findCachedViewById(ResourceIds.btn_operation);
                        String operationText;
                        // The same btn_operation view gets both the label and a listener carrying
                        // the invitation. Uploaded proofs lead to CheckVoucherClickListener;
                        // otherwise it gets UploadVoucherClickListener.
                        if (userInvitation.isDirectPaymentProofsUploaded())
                        {
                            ((TextView)this._$_findCachedViewById(ResourceIds.btn_operation)).setOnClickListener(new CheckVoucherClickListener(this, userInvitation));
                            operationText = "查看凭证";
                        }
                        else
                        {
                            ((TextView)this._$_findCachedViewById(ResourceIds.btn_operation)).setOnClickListener(new UploadVoucherClickListener(this, userInvitation));
                            operationText = "上传凭证";
                        }

                        operationButton.setText(operationText);
                        return;
                    }

                    return;
                case 174130302:
                    if (statusName.equals("REJECTED"))
                    {
                        ViewVisibilityUtils.hide((RelativeLayout)this._$_findCachedViewById(ResourceIds.rl_operation));
                        ViewVisibilityUtils.hide((LinearLayout)this._$_findCachedViewById(ResourceIds.ll_auth_ing));
                        ViewVisibilityUtils.show((LinearLayout)this._$_findCachedViewById(ResourceIds.ll_auth_result));
                        TextView failReasonView = (TextView)this._$_findCachedViewById(ResourceIds.tv_fail_reason);
                        // The reason line is a fixed prefix plus the memo. A null memo is appended
                        // by StringBuilder as the text "null".
                        StringBuilder builder = new StringBuilder();
                        builder.append("原因:");
                        builder.append(userInvitation.getMemo());
                        failReasonView.setText(builder.toString());
                        return;
                    }

                    return;
                case 1967871671:
                    // Approval hides the operation row, reveals btn_in, switches to the step_2
                    // image and sets the explain text. btn_in's listener receives the invitation.
                    if (statusName.equals("APPROVED"))
                    {
                        ViewVisibilityUtils.hide((RelativeLayout)this._$_findCachedViewById(ResourceIds.rl_operation));
                        ViewVisibilityUtils.show((TextView)this._$_findCachedViewById(ResourceIds.btn_in));
                        ((ImageView)this._$_findCachedViewById(ResourceIds.iv_auth_flow)).setImageResource(R.drawable.app_userinfo_step_2);
                        TextView explainView = (TextView)this._$_findCachedViewById(ResourceIds.tv_explain);
                        explainView.setText("恭喜您成功入驻示例平台");
                        ((TextView)this._$_findCachedViewById(ResourceIds.btn_in)).setOnClickListener(new MainNavigateClickListener(this, userInvitation));
                        return;
                    }

                    return;
                default:
                    return;
            }
        }
    }

    /**
     * On a miss, findViewById runs and its result is stored. A stored null is read back as a miss,
     * so an absent view is searched again on every call.
     */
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
