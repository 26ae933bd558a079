/*
 * Shows a non-cancelable dialog 75 percent of the display wide. It has a title, content text, an
 * area for added views, and no and yes buttons. It can swap the text and buttons for a loading
 * panel whose progress view has a 0 to 100 range. The constructor inflates the layout, looks up
 * the views and routes both buttons to onClick, which passes 0 for no and 1 for yes to the stored
 * listeners. setTitle must come before setSingleButton, because the latter reads the title text at
 * call time.
 */
package com.obratra.baselib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.SpringProgressView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;

/********************************************************************
 * 功能:弹出框对象
 ********************************************************************/
public class IosDialog extends Dialog implements View.OnClickListener {


    private Context context;

    private TextView                        titleView;   //标题
    private TextView                        contentView; //内容
    private android.widget.Button           noButton;    //否
    private android.widget.Button           yesButton;   //是
    private RelativeLayout                  loadingLayout;//加载中
    private LinearLayout                    addLayout;    //内容区域
    private DialogInterface.OnClickListener yesListener;
    private DialogInterface.OnClickListener noListener;
    private LinearLayout                    buttonLayout;  //按键区域
    private SpringProgressView              progressView;  //进度区域
    private TextView              tipView;            //提示信息
    private View                  lineView;



    /**
     * For example, on a 1080 pixel wide display the dialog is 810 pixels wide, and its height
     * wraps the content.
     */
    public IosDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.context = context;
        Window window = getWindow();
        int width = window.getWindowManager().getDefaultDisplay().getWidth();
        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(
                (int) (width * 0.75), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_ios_layout, null);
        setContentView(view, layoutParams);
        initViews();
        bindListeners();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    private void bindListeners() {
        noButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);

    }

    private void initViews() {
        titleView = (TextView) findViewById(ResourceIds.title);
        tipView = (TextView) findViewById(ResourceIds.tv_tip);
        contentView = (TextView) findViewById(ResourceIds.content);
        noButton = (android.widget.Button) findViewById(ResourceIds.bt_no);
        yesButton = (android.widget.Button) findViewById(ResourceIds.bt_ys);
        loadingLayout = (RelativeLayout) findViewById(ResourceIds.rl_load);
        addLayout = (LinearLayout) findViewById(ResourceIds.ll_add);
        progressView = (SpringProgressView) findViewById(ResourceIds.spring_view);
        buttonLayout = (LinearLayout) findViewById(ResourceIds.ll_bt);
        lineView = findViewById(ResourceIds.line_view);
        // The progress view starts at 0 with a maximum of 100.
        progressView.setCurrentCount(0F);
        progressView.setMaxCount(100F);
        // Titles are drawn in fake bold until setTitleBold(false) is called.
        setTitleBold(true);


    }

    /**
     * Views are appended to addLayout in call order. ReasonDialog uses this to add its input box.
     */
    public void addContentView(View contentView) {
        addLayout.addView(contentView);
    }

    public TextView getTipView() {
        return tipView;
    }

    /**
     * showContent and showLoading do opposite things. One shows the text and buttons and hides the
     * loading panel, and the other does the reverse. Neither touches the title or the added views.
     */
    public void showContent() {
        ViewVisibilityUtils.show(contentView);
        ViewVisibilityUtils.show(buttonLayout);
        ViewVisibilityUtils.hide(loadingLayout);
    }

    public void showLoading() {
        ViewVisibilityUtils.hide(contentView);
        ViewVisibilityUtils.hide(buttonLayout);
        ViewVisibilityUtils.show(loadingLayout);
    }


    /**
     * A button with no listener does nothing on click, and the dialog is not dismissed here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.bt_no) {//取消
            if (noListener != null) {
                noListener.onClick(this, 0);
            }
        } else if (id == ResourceIds.bt_ys) {//确定
            if (yesListener != null) {
                yesListener.onClick(this, 1);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title is ignored and the previous text stays. Passing an empty string clears it.
        if (title != null) {
            titleView.setText(title);

        }
    }

    public SpringProgressView getProgressView() {
        return progressView;
    }

    public void setContent(CharSequence content) {
        if (content != null) {
            contentView.setText(content);
        }
    }

    /**
     * This calls setContent, so a null message also leaves the old text in place.
     */
    public void setMessage(CharSequence message) {
        setContent(message);
    }

    public void setTitleBold(boolean isBold) {
        titleView.getPaint().setFakeBoldText(isBold);
    }


    /**
     * Sets both labels and replaces both listeners. A null listener makes that button do nothing.
     */
    public void setButtons(CharSequence noText, final DialogInterface.OnClickListener noListener,
                           CharSequence yesText, final DialogInterface.OnClickListener yesListener) {
        noButton.setText(noText);
        yesButton.setText(yesText);
        this.noListener = noListener;
        this.yesListener = yesListener;
    }

    /**
     * The title view is hidden only if its text is empty at this moment, and nothing here shows it
     * again. The no button and lineView are then hidden, so only the yes button remains.
     */
    public void setSingleButton(CharSequence yesText, final DialogInterface.OnClickListener yesListener) {
        if (TextUtils.isEmpty(titleView.getText().toString())) {//没有标题
            ViewVisibilityUtils.hide(titleView);
        }
        yesButton.setText(yesText);
        ViewVisibilityUtils.hide(noButton);
        ViewVisibilityUtils.hide(lineView);
        this.yesListener = yesListener;
    }


}
