/*
 * Builds a horizontal bottom tab bar from the bottom_labels XML array, inflating one tab_item per
 * label, each holding a CheckedTextView label and an indicator image. Tabs are created once, in
 * the constructor. The three lists keep each tab's text, indicator and root view at the same index
 * as its label. selectTab restyles the checked state by matching the index stored in each text
 * view's tag, and setIndicatorVisible toggles the indicator at a given index. Each tab's taps go
 * to a TabClickListener built with this widget and that tab's index.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.jalnetia.app.R;
import app.res.drawable.DrawableResIds;
import app.resources.id.ResourceIds;

public class TabWidget extends LinearLayout {
	OnTabSelectedListener tabSelectedListener;
	private CharSequence[] labels;
	/**
	 * Icons by tab position; tabs past the fourth get no top drawable.
	 */
	private int[] tabIconSelectors = { DrawableResIds.tab_index_selector,
			DrawableResIds.tab_circle_selector,
			DrawableResIds.tab_discover_selector,
			DrawableResIds.tab_personal_selector };

	/**
	 * Parallel lists filled in label order, so index i in each refers to the same tab.
	 */
	private List<CheckedTextView> tabTexts = new ArrayList<>();
	private List<View> tabViews = new ArrayList<>();
	private List<ImageView> indicatorImages = new ArrayList<>();

	public TabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.TabWidget, defStyleAttr, 0);
		labels = typedArray.getTextArray(R.styleable.TabWidget_bottom_labels);
		// Tabs are built only when the array has entries, and the TypedArray is recycled on both
		// branches before any tab is built.
		if (labels != null && labels.length > 0) {
			typedArray.recycle();
			setupTabs(context);
		} else {
			typedArray.recycle();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super measures the children first; the size it sets is replaced below.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = 0;
		int height = 0;

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		}

		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		}

		// Width is the larger of the width measured from the children and the exact spec width.
		width = Math.max(getMeasuredWidth(), width);
		// Height ignores the children: it is the exact spec height or the background's intrinsic
		// height, whichever is larger. The white color background set by setupTabs reports -1, so
		// a non-exact height such as wrap_content measures 0.
		height = Math.max(getBackground() == null ? 0 : getBackground().getIntrinsicHeight(), height);

		setMeasuredDimension(width, height);
	}

	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.tabSelectedListener = listener;
	}

	private void setupTabs(Context context) {
		setOrientation(HORIZONTAL);
		// Replaces any background given in XML, since this runs after the super constructor has
		// applied it.
		setBackgroundResource(android.R.color.white);

		LayoutInflater layoutInflater = LayoutInflater.from(context);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Weight 1 on every tab splits the width evenly; the same params object is passed to every
		// addView.
		layoutParams.weight = 1;
		layoutParams.gravity = Gravity.CENTER;

		for (int i = 0, size = labels.length; i < size; ++i) {
			View tabView = layoutInflater.inflate(R.layout.tab_item, null);
			CheckedTextView checkedTextView = (CheckedTextView) tabView
					.findViewById(ResourceIds.item_name);
			checkedTextView.setCompoundDrawablesWithIntrinsicBounds(null,
					i < tabIconSelectors.length ? context.getResources().getDrawable(tabIconSelectors[i]) : null,
					null, null);
			checkedTextView.setText(labels[i]);
			checkedTextView.setTextSize(13);
			checkedTextView.setCompoundDrawablePadding(2);
			ImageView indicateView = (ImageView) tabView.findViewById(ResourceIds.indicate_img);

			addView(tabView, layoutParams);

			// The tag holds the tab's position, which selectTab compares against.
			checkedTextView.setTag(i);
			tabTexts.add(checkedTextView);
			indicatorImages.add(indicateView);
			tabViews.add(tabView);

			tabView.setOnClickListener(new TabClickListener(this, context, i));

			// The first tab starts checked in the normal color; every other tab starts unchecked
			// in the light color.
			if (i == 0) {
				checkedTextView.setChecked(true);
				checkedTextView.setTextColor(getResources().getColor(
						R.color.app_normal_font_color));
			} else {
				checkedTextView.setChecked(false);
				checkedTextView.setTextColor(Color.rgb(0x6b, 0x6b, 0x6b));
				checkedTextView.setTextColor(getResources().getColor(
						R.color.app_light_font_color));
			}
		}
	}

	public TabWidget(Context context, AttributeSet attrs) {
		// Delegates with defStyleAttr 0, so tabs are built from the XML attributes just as in the
		// three-argument form.
		this(context, attrs, 0);
	}

	/**
	 * No bottom_labels reach this constructor, so no tabs are built.
	 */
	public TabWidget(Context context) {
		super(context);
	}

	public interface OnTabSelectedListener {
		void onTabSelected(int index);
	}

	public void setIndicatorVisible(Context context, int index, boolean visible) {
		// Indexes at or past the tab count are ignored, which covers every call when no tabs were
		// built.
		if (indicatorImages.size() <= index) {
			return;
		}
		ImageView indicateView = indicatorImages.get(index);
		if (visible) {
			ViewVisibilityUtils.show(indicateView);
		} else {
			ViewVisibilityUtils.hide(indicateView);
		}
	}

	public void selectTab(Context context, int index) {
		int len = tabTexts.size();
		for (int i = 0; i < len; i++) {
			CheckedTextView checkedTextView = tabTexts.get(i);
			// Only the tab whose tag equals index is checked, and an index that matches no tab
			// unchecks all of them; this method only restyles and does not call
			// tabSelectedListener.
			if ((Integer) checkedTextView.getTag() == index) {
				checkedTextView.setChecked(true);
				checkedTextView.setTextColor(getResources().getColor(
						R.color.app_normal_font_color));
			} else {
				checkedTextView.setChecked(false);
				checkedTextView.setTextColor(getResources().getColor(
						R.color.app_light_font_color));
			}
		}
	}

}
