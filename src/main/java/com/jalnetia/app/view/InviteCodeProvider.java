/*
 * A bottom share dialog that requires a phone number before any share action runs. Pressing a
 * share option reads the phone field and refuses an empty one with a toast. Otherwise it records
 * the pressed view in shareType and calls PlatformApi.appointInvitation with the phone and the
 * invite code. InviteeCallback takes the reply, stores invitee and reports the choice to listener,
 * so setInviteCode and setListener belong before the dialog is used.
 */
package com.jalnetia.app.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnetia.app.R;
import app.util.TitleBarHelper;
import com.obratra.baselib.view.dialog.ShareDialog;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.http.PlatformApi;

@SuppressLint("ValidFragment")
public class InviteCodeProvider extends Dialog implements View.OnClickListener {
    private TextView shareLinkView;
    private TextView shareQrView;
    private TextView copyLinkView;
    private TextView saveQrView;
    private TextView cancelView;
    private TextView phoneView;
    ShareDialog.ShareListener listener;
    private Context context;
    private String inviteCode;
    private String phone;
    String invitee;

    /**
     * Id of the last share view pressed, or -1 before any press; InviteeCallback maps it to a
     * share code.
     */
    int shareType = -1;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInvitee() {
        return invitee;
    }

    /**
     * The context must be an Activity, because initWindow casts it to one on API 19 and above.
     */
    public InviteCodeProvider(@NonNull Context context) {
        super(context, R.style.bottomDialog);
        this.context = context;
        initWindow();
    }

    /**
     * On API 19 and above this makes the status bar translucent and transparent with light mode.
     * It pins the window to the bottom at full width, keeps the keyboard hidden at first but
     * resizes for it, and lets a tap outside cancel. The content view is set first so that
     * findViews can find its views.
     */
    private void initWindow(){
        setContentView(R.layout.fixed_dialog_share_layout);
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            TitleBarHelper statusBarUtil = new TitleBarHelper((Activity) context);
            statusBarUtil.setColor(context.getResources().getColor(R.color.transparent));
            statusBarUtil.setLightMode(true);
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        findViews();
        bindClicks();
    }

    private void bindClicks(){
        shareLinkView.setOnClickListener(this);
        shareQrView.setOnClickListener(this);
        copyLinkView.setOnClickListener(this);
        saveQrView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * When invites go by mini program the copy-link view is hidden; otherwise it is shown and the
     * share-link label is replaced.
     */
    private void findViews() {
        shareLinkView = (TextView) findViewById(R.id.tv_sharelink);
        shareQrView = (TextView) findViewById(R.id.tv_shareqr);
        copyLinkView = (TextView) findViewById(R.id.tv_copylink);
        saveQrView = (TextView) findViewById(R.id.tv_saveqr);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        phoneView = (TextView) findViewById(R.id.invite_phone_tv);
        if (AppUtils.canInviteAgentByMiniapp()) {
            copyLinkView.setVisibility(View.GONE);
        } else {
            copyLinkView.setVisibility(View.VISIBLE);
            shareLinkView.setText("分享小程序");
        }
    }

    /**
     * Cancel only dismisses. Any other clicked view is treated as a share choice and goes through
     * the phone check and request.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else {
            phone = phoneView.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast(context, ("请填写手机号"));
            } else {
                shareType = view.getId();
                requestInvitee();
            }
        }
    }

    /**
     * The loading dialog shown here is closed by InviteeCallback when the reply arrives.
     */
    private void requestInvitee(){
        DialogUtil.showTransparentDialog(context);
        PlatformApi.appointInvitation(phone, inviteCode, new InviteeCallback(this));
    }

    public void setListener(ShareDialog.ShareListener listener) {
        this.listener = listener;
    }
}
