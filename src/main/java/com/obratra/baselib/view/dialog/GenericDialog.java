/*
 * Builds a non-cancelable dialog from one inflated layout, 80 percent of the display wide. It has
 * an optional title, a message or replaceable content area, and up to three buttons. The
 * constructor inflates the layout, then looks up the views, then attaches this as click handler,
 * so setters only work after construction. Each button click goes to onClick, which maps the view
 * id to a stored listener and passes index 0, 1 or 2.
 */
package com.obratra.baselib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;

public class GenericDialog extends Dialog implements View.OnClickListener {
  private Context context;

  private LinearLayout  rootLayout;
  private LinearLayout  topLayout;
  private LinearLayout  titleLayout;
  private TextView      titleView;
  private View          titleLine;
  private LinearLayout  contentLayout;
  private TextView      messageView;
  private LinearLayout  bottomLayout;
  private Button        button1;
  private Button        button2;
  private Button        button3;

  private OnClickListener  listener1;
  private OnClickListener  listener2;
  private OnClickListener  listener3;

  /**
   * For example, a 1080 pixel wide display gives a dialog 864 pixels wide, with its height fitting
   * the content.
   */
  public GenericDialog(Context context) {
    super(context, R.style.Theme_Light_FullScreenDialogAct);
    this.context = context;
    Window window = getWindow();
    int width = window.getWindowManager().getDefaultDisplay().getWidth();
    android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams (
        (int) (width * 0.8), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.common_base_dialog, null);
    setContentView(view, layoutParams);
    initViews();
    bindListeners();
    // Neither back nor a touch outside closes it, so closing is left to the button listeners or
    // other callers.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  private void bindListeners() {
    button1.setOnClickListener(this);
    button2.setOnClickListener(this);
    button3.setOnClickListener(this);
  }

  private void initViews() {
    rootLayout = (LinearLayout) findViewById(ResourceIds.dialog_generic_layout_root);
    topLayout = (LinearLayout) findViewById(ResourceIds.dialog_generic_layout_top);
    titleLayout = (LinearLayout) findViewById(ResourceIds.dialog_generic_layout_title);
    titleView = (TextView) findViewById(ResourceIds.dialog_generic_htv_title);
    titleLine = findViewById(ResourceIds.dialog_generic_view_titleline);
    contentLayout = (LinearLayout) findViewById(ResourceIds.dialog_generic_layout_content);
    messageView = (TextView) findViewById(ResourceIds.dialog_generic_htv_message);
    bottomLayout = (LinearLayout) findViewById(ResourceIds.dialog_generic_layout_bottom);
    button1 = (Button) findViewById(ResourceIds.dialog_generic_btn_button1);
    button2 = (Button) findViewById(ResourceIds.dialog_generic_btn_button2);
    button3 = (Button) findViewById(ResourceIds.dialog_generic_btn_button3);
    rootLayout.setVisibility(View.VISIBLE);
    // The line under the title is shown by default, and setTitleLineVisibility can change it
    // later.
    setTitleLineVisibility(View.VISIBLE);
  }

  /**
   * A click on a button with no listener does nothing, and the dialog stays open.
   */
  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == ResourceIds.dialog_generic_btn_button1) {
      if (listener1 != null) {
        listener1.onClick(this, 0);
      }
    } else if (id == ResourceIds.dialog_generic_btn_button2) {
      if (listener2 != null) {
        listener2.onClick(this, 1);
      }
    } else if (id == ResourceIds.dialog_generic_btn_button3) {
      if (listener3 != null) {
        listener3.onClick(this, 2);
      }
    }
  }

  /**
   * A null title hides the whole title row. Any other value, even empty text, shows it.
   */
  @Override public void setTitle(CharSequence title) {
    if (title != null) {
      titleLayout.setVisibility(View.VISIBLE);
      titleView.setText(title);
    } else {
      titleLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Earlier children of the content area are removed first, so repeated calls replace the layout
   * instead of stacking layouts.
   */
  public void setContentLayout(int layoutId){
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(layoutId, null);
    if (contentLayout.getChildCount() > 0) {
      contentLayout.removeAllViews();
    }
    contentLayout.addView(view);
  }

  /**
   * A null message hides the whole content area, including any layout added with setContentLayout.
   */
  public void setMessage(CharSequence message) {
    if (message != null) {
      contentLayout.setVisibility(View.VISIBLE);
      messageView.setText(message);
    } else {
      contentLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Both text and listener are needed to show button1 and store the listener. If either is null,
   * the button is hidden instead.
   */
  public void setPositiveButton(CharSequence text, final OnClickListener listener) {
    if (text != null && listener != null) {
      bottomLayout.setVisibility(View.VISIBLE);
      button1.setVisibility(View.VISIBLE);
      button1.setText(text);
      listener1 = listener;
    } else {
      button1.setVisibility(View.GONE);
    }
  }

  public void setTitleLineVisibility(int visible){
    titleLine.setVisibility(visible);
  }
}
