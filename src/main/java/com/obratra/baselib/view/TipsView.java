/*
 * Placeholder panel made of an icon, a message and an optional button. Its style is read from XML
 * attributes, and it inflates a layout that is centered inside itself. It starts hidden and stays
 * hidden until show() is called. Every setter stores its value and then reruns refreshViews, which
 * reapplies all stored fields to the child views. Button clicks are forwarded to the registered
 * OnTipsClickListener.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.res.R;

public class TipsView extends RelativeLayout {

	private Drawable icon;
	private String text;
	private int textColor;
	private float textSize;
	String buttonText;
	private int buttonTextColor;
	private float buttonTextSize;
	private Drawable buttonBackground;
	private ImageView tipImageView;
	private TextView tipsTextView;
	private TextView tipButton;

	OnTipsClickListener tipsClickListener;

	public interface OnTipsClickListener {
		public void onTipsClick();
	}

	public TipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.TipsView);
		icon = array.getDrawable(R.styleable.TipsView_tips_icon);
		text = array.getString(R.styleable.TipsView_tips_text);
		textColor = array.getColor(
				R.styleable.TipsView_tips_color,
				getResources()
						.getColor(R.color.text_color_gray_2));
		// With no attribute set, the size defaults to 16sp converted to pixels; for example, a
		// scaledDensity of 2 gives 32px.
		textSize = array.getDimension(R.styleable.TipsView_tips_size,
				spToPx(16));
		buttonText = array.getString(R.styleable.TipsView_tips_bttext);
		buttonTextColor = array.getColor(
				R.styleable.TipsView_tips_btcolor,
				getResources()
						.getColor(R.color.app_theme_color));
		buttonTextSize = array.getDimension(R.styleable.TipsView_tips_size,
				spToPx(16));
		buttonBackground = array
				.getDrawable(R.styleable.TipsView_tips_btbackground);
		array.recycle();
		// Must run after every attribute is read, because initLayout ends in refreshViews, which
		// applies these fields.
		initLayout();
	}

	private void initLayout() {
		// The panel starts GONE, so callers must call show() to display it.
		hide();
		View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_tip_layout, null);
		// The layout is inflated without a parent, so its size and centering come from these
		// explicit params: full width, wrapped height, centered in this layout.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		view.setLayoutParams(layoutParams);
		addView(view);
		// Must follow addView, because findViewById searches only views already added as children.
		findViews();
	}

	/**
	 * A null icon or text leaves what the inflated layout already shows. The button is shown and styled only
	 * while buttonText is non-null, so setting it to null keeps the previous button text and
	 * style.
	 */
	private void refreshViews() {

		if (icon != null) {
			tipImageView.setImageDrawable(icon);
		}
		if (text != null) {
			tipsTextView.setText(text);
		}
		tipsTextView.setTextColor(textColor);
		// The size is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid scaling it
		// a second time.
		tipsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		if (buttonText != null) {
			tipButton.setText(buttonText);
			tipButton.setVisibility(View.VISIBLE);
			if (buttonBackground != null) {
				tipButton.setBackgroundDrawable(buttonBackground);
			} else {
				// Used when no button background was supplied, including when the attribute was
				// absent.
				tipButton
						.setBackgroundResource(R.drawable.app_radius_y_border_w_bg);
			}
			tipButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
			tipButton.setTextColor(buttonTextColor);
		}
	}

	private void bindListeners() {
		tipButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener is read at click time, so a listener set after construction still
				// receives clicks.
				if (tipsClickListener != null) {
					tipsClickListener.onTipsClick();
				}
			}
		});
	}

	private void findViews() {
		tipImageView = (ImageView) findViewById(R.id.tip_img);
		tipsTextView = (TextView) findViewById(R.id.tips_tv);
		tipButton = (TextView) findViewById(R.id.tip_bt);
		refreshViews();
		bindListeners();
	}

	public void setOnTipsClickListener(OnTipsClickListener listener) {
		this.tipsClickListener = listener;
	}

	public void setTipsBtBackGround(Drawable buttonBackground) {
		this.buttonBackground = buttonBackground;
		refreshViews();
	}

	public void setTipsBttext(String buttonText) {
		this.buttonText = buttonText;
		refreshViews();
	}

	public void setTipsBttextColor(int buttonTextColor) {
		this.buttonTextColor = buttonTextColor;
		refreshViews();
	}

	public void setTipsBttextSize(float buttonTextSize) {
		this.buttonTextSize = buttonTextSize;
		refreshViews();
	}

	public void setTipsTextcolor(int textColor) {
		this.textColor = textColor;
		refreshViews();
	}

	public void setTipsTextsize(float textSize) {
		this.textSize = textSize;
		refreshViews();
	}

	public void setTipsTt(String text) {
		this.text = text;
		refreshViews();
	}

	public void setTipsicon(Drawable icon) {
		this.icon = icon;
		refreshViews();
	}

	public void hide() {
		// Calls setVisibility only on a change, which avoids a redundant visibility update.
		if (this.getVisibility() != View.GONE)
			setVisibility(View.GONE);
	}

	public void show() {
		if (this.getVisibility() != View.VISIBLE)
			setVisibility(View.VISIBLE);
	}

	/**
	 * Multiplies by scaledDensity, which includes the user's font scale; for example, 16sp × 1.5
	 * gives 24px.
	 */
	private float spToPx(float sp) {
		Resources resources = getContext().getResources();
		float density = resources.getDisplayMetrics().scaledDensity;
		float spPx = sp * density;
		return spPx;
	}
}
