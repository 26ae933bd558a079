/*
 * Shows a full-width sheet at the bottom of the screen with four share choices and a cancel entry.
 * Every click first dismisses the dialog, then reports the choice to the listener from
 * setShareListener as a number from 1 to 4. Cancel only dismisses. When built with
 * MINI_PROGRAM_TYPE, the copy link entry is hidden and the share link entry is relabeled.
 */
package com.obratra.baselib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;

/********************************************************************
 * 功能:分享弹出框
 ********************************************************************/
public class ShareDialog extends Dialog implements View.OnClickListener {

      private TextView shareLinkView;  //分享链接
      private TextView shareQrView;    //分享二维码
      private TextView copyLinkView;   //复制链接
      private TextView saveQrView;    //保存二维码
      private TextView cancelView;    //取消
      private ShareListener  listener;
      /**
       * The two-argument constructor compares its type against this value. Any other type leaves
       * the dialog as the one-argument constructor builds it.
       */
      public static int MINI_PROGRAM_TYPE=1;
    public ShareDialog(Context context) {
        super(context, R.style.bottomDialog);
        setContentView(R.layout.dialog_share_layout);
        Window dialogWindow = this.getWindow();
        // The soft keyboard starts hidden, and if it is shown the window resizes.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Applies the changed attributes so the dialog fills the width, sits at the bottom and
        // fits its height to the content.
        onWindowAttributesChanged(lp);
        setCancelable(true);
        // Back closes the dialog, but a touch outside does not.
        setCanceledOnTouchOutside(false);
        initViews();
        bindListeners();
    }

    public ShareDialog(Context context, int type){
        // Delegating first makes sure the views exist before copyLinkView and shareLinkView are
        // changed.
        this(context);
        if(type==MINI_PROGRAM_TYPE){
            ViewVisibilityUtils.hide(copyLinkView);
            shareLinkView.setText("分享小程序");
        }
    }


    private void bindListeners() {
        shareLinkView.setOnClickListener(this);
        shareQrView.setOnClickListener(this);
        copyLinkView.setOnClickListener(this);
        saveQrView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

    }

    private void initViews() {
        shareLinkView = (TextView) findViewById(ResourceIds.tv_sharelink);
        shareQrView = (TextView) findViewById(ResourceIds.tv_shareqr);
        copyLinkView = (TextView) findViewById(ResourceIds.tv_copylink);
        saveQrView = (TextView) findViewById(ResourceIds.tv_saveqr);
        cancelView = (TextView) findViewById(ResourceIds.tv_cancel);

    }

    @Override
    public void onClick(View v) {
        // Dismissing before the id check means every item, including cancel, closes the dialog
        // even when no listener is set.
        dismiss();
        int id = v.getId();
        // Codes do not follow view order: share link is 1, share QR is 2, copy link is 3 and save
        // QR is 4.
        if (id == ResourceIds.tv_sharelink) {//分享链接
            if (listener != null) {
                listener.onShareSelected(1);
            }
        } else if (id == ResourceIds.tv_copylink) {//复制链接
            if (listener != null) {
                listener.onShareSelected(3);
            }
        } else if (id == ResourceIds.tv_shareqr) {//分享二维码
            if (listener != null) {
                listener.onShareSelected(2);
            }
        } else if (id == ResourceIds.tv_saveqr) {//保存二维码
            if (listener != null) {
                listener.onShareSelected(4);
            }
        }

    }

   public  interface ShareListener {
        /**
         * @param type 1=分享链接   2=分享二维码    3=复制链接   4=保存二维码
         */
        void onShareSelected(int type);
    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

}
