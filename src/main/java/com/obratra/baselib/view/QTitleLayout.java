/*
 * Builds a title bar by inflating the common_header layout into this RelativeLayout and exposing
 * its left image, center text and right image and text group. Each constructor first fills the
 * appearance fields, from XML attributes or from defaults, and then calls init, which inflates the
 * header and lets initViews copy those fields onto the child views it finds, so the fields must be
 * set before init runs. Public setters change the child views afterwards. Each click setter stores
 * a callback in a field that an anonymous listener reads at tap time. Left-image taps also pass
 * through a shared DoubleClickChecker, so a second tap within a second can go to the double-click
 * callback instead.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import app.resources.id.ResourceIds;

public class QTitleLayout extends RelativeLayout {
	private View headerView;
	private LayoutInflater inflater;

	OnLeftClickListener leftClickListener;
	OnRightClickListener rightClickListener;
	OnMiddleClickListener middleClickListener;
	OnDoubleClickListener doubleClickListener;

	/**
	 * Keeps the last tap time across calls and is consulted only while a double-click callback is
	 * set, so taps made before one is set are not counted.
	 */
	DoubleClickChecker doubleClickChecker = new DoubleClickChecker();

	private Drawable leftDrawable;
	private Drawable rightDrawable;
	private String rightLabel;
	private String centerLabel;
	/**
	 * Background as a resolved ARGB color, which initViews applies only when it differs from
	 * app_color.
	 */
	private int headBackColor;
	/**
	 * Resolved ARGB colors where -1 means keep the layout's own color; because -1 is opaque white
	 * (0xFFFFFFFF), a white set in XML is also left unapplied.
	 */
	private int centerTextColor;
	private int rightTextColor;

	private TextView rightText;
	private TextView centerText;
	private LinearLayout rightView;

	private ImageView leftImage;
	private ImageView rightImage;
	private RelativeLayout rootLayout;

	/**
	 * 双击判断
	 * 
	 */
	public static class DoubleClickChecker {
		private long previousTime;
		private long currentTime;

		/**
		 * Shifts the stored time and compares the new tap with the one before it. The first call
		 * after construction compares against 0 and returns false; taps at 5000 and 5600 ms differ
		 * by 600 < 1000 and return true. A third quick tap is compared with the second, so a run
		 * of quick taps keeps returning true.
		 */
		public boolean isDoubleClick() {
			previousTime = currentTime;
			currentTime = System.currentTimeMillis();
			if ((currentTime - previousTime) < 1000) {
				return true;
			}
			return false;
		}
	}

	private void setLeftClick(OnLeftClickListener listener) {
		this.leftClickListener = listener;
		leftImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The double-click test sits inside this check, so without a left callback the
				// double-click callback never fires from the left image.
				if (null != leftClickListener) {
					// 是否为双击
					if (null != doubleClickListener&& doubleClickChecker.isDoubleClick()) {
						QTitleLayout.this.doubleClickListener.onClick();
						return;
					}
					leftClickListener.onClick();
				}
			}
		});
	}

	private void setMiddleClick(OnMiddleClickListener listener) {
		this.middleClickListener = listener;
		centerText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != middleClickListener) {
					middleClickListener.onClick();
				}
			}
		});
	}

	private void setRightClick(OnRightClickListener listener) {
		this.rightClickListener = listener;
		rightView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != rightClickListener) {
					rightClickListener.onClick();
				}
			}
		});
	}

	public String getRightText() {
		// Trimmed, so a label made only of spaces reads as an empty string.
		return rightText.getText().toString().trim(); 
	}

	public void setBackgroud(int id) {
		// Takes a color resource id, not a color value, and resolves it through getResources
		// before setting it.
		rootLayout.setBackgroundColor(getResources().getColor(id));
	}

	public void setLeftImage(int resId) {
		leftImage.setImageDrawable(getResources().getDrawable(resId));
	}

	public void setMidText(String text) {
		centerText.setText(text);
	}

	/**
	 * Only stores the callback; it is invoked by the left-image listener, which
	 * setOnLeftImageViewClickListener installs.
	 */
	public void setOnDoublieClickListenr(OnDoubleClickListener listener) {
		doubleClickListener = listener;
	}

	/**
	 * Replaces any earlier left listener. The anonymous listener reads the callback fields at tap
	 * time, so a later change to doubleClickListener takes effect without reinstalling it.
	 */
	public void setOnLeftImageViewClickListener(OnLeftClickListener listener) {
		this.leftClickListener = listener;
		leftImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (null != leftClickListener) {
					// Within one second of the previous checked tap, the double-click callback
					// runs instead of the left one; the first tap of the pair still goes to the
					// left callback.
					if (doubleClickListener != null
							&& doubleClickChecker.isDoubleClick()) {
						doubleClickListener.onClick();
						return;
					}
					leftClickListener.onClick();
				}
			}
		});
	}

	public void setOnMiddleTextViewClickListener(OnMiddleClickListener listener) {
		this.middleClickListener = listener;
		centerText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != middleClickListener) {
					middleClickListener.onClick();
				}
			}
		});
	}

	public void setOnRightImageViewClickListener(OnRightClickListener listener) {
		this.rightClickListener = listener;
		// Listens on the right LinearLayout group, not on rightImage itself.
		rightView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != rightClickListener) {
					rightClickListener.onClick();
				}
			}
		});
	}

	public void setRightImage(int resId) {
		rightImage.setImageDrawable(getResources().getDrawable(resId));
		// Calls ViewVisibilityUtils.show because initViews sets rightImage to GONE when no
		// right_image attribute was given.
		ViewVisibilityUtils.show(rightImage);
	}

	public void setRightText(String text) {
		rightText.setText(text);
		ViewVisibilityUtils.show(rightText);
	}

	/**
	 * Takes a color resource id, whereas the XML attribute path stores an already resolved color.
	 */
	public void setRightTextColor(int id) {
		rightText.setTextColor(getResources().getColor(id));
	}

	public QTitleLayout(Context context) {
		super(context);
		// No attributes reach this constructor, so the drawables and labels stay null and
		// initViews hides the left image, the right text and the right image.
		headBackColor = getResources().getColor(R.color.two_title_color);
		centerTextColor = -1;
		rightTextColor = -1;
		init(context);
	}

	private void init(Context context) {
		inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the layout params of the header's root are dropped and
		// addView gives it default RelativeLayout params.
		headerView = inflater.inflate(R.layout.common_header, null);
		this.addView(headerView);
		// Must come after the inflate, because findView searches headerView.
		initViews();
	}

	private void initViews() {
		rightView = (LinearLayout) findView(ResourceIds.linearRightView);
		leftImage = (ImageView) findView(ResourceIds.titleLeftView);
		rightImage = (ImageView) findView(ResourceIds.titleRightView);
		centerText = (TextView) findView(ResourceIds.titleCenterView);
		rightText = (TextView) findView(ResourceIds.header_htv_righttext);
		rootLayout = (RelativeLayout) findView(ResourceIds.relative_root);

		if (leftDrawable != null) {
			leftImage.setImageDrawable(leftDrawable);
		} else {
			// INVISIBLE keeps the left slot's space, while the right text and image use GONE and
			// give theirs up.
			leftImage.setVisibility(View.INVISIBLE);
		}
		if (centerLabel != null) {
			centerText.setText(centerLabel);
		}

		if (rightLabel != null) {
			rightText.setVisibility(View.VISIBLE);
			rightText.setText(rightLabel);
		} else {
			rightText.setVisibility(View.GONE);
		}
		if (rightDrawable != null) {
			rightImage.setVisibility(View.VISIBLE);
			rightImage.setImageDrawable(rightDrawable);
		} else {
			rightImage.setVisibility(View.GONE);
		}
		// If headBackColor equals app_color, the header keeps the background from its layout.
		if (getResources().getColor(R.color.app_color) != headBackColor) {
			rootLayout.setBackgroundColor(headBackColor);
		}
		if (-1 != centerTextColor) {
			centerText.setTextColor(centerTextColor);
		}
		if (-1 != rightTextColor) {
			rightText.setTextColor(rightTextColor);
		}
		// 禁止点击
		headerView.setOnClickListener(new OnClickListener() {
			// An empty listener still makes headerView clickable, so taps on empty header space
			// are consumed here instead of reaching views behind the title bar.
			@Override
			public void onClick(View v) {
			}
		});
	}

	public QTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every value is read out before recycle and before init, so initViews can apply them.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.QTitleLayout);
		rightLabel = (String) typedArray
				.getText(R.styleable.QTitleLayout_right_text);
		centerLabel = (String) typedArray.getText(R.styleable.QTitleLayout_center_text);
		leftDrawable = typedArray.getDrawable(R.styleable.QTitleLayout_left_image);
		rightDrawable = typedArray.getDrawable(R.styleable.QTitleLayout_right_image);
		// head_back falls back to two_title_color, the same default the plain constructor uses.
		headBackColor = typedArray.getColor(R.styleable.QTitleLayout_head_back,
				getResources().getColor(R.color.two_title_color));
		centerTextColor = typedArray.getColor(
				R.styleable.QTitleLayout_center_teclor, -1);
		rightTextColor = typedArray.getColor(
				R.styleable.QTitleLayout_right_teclor, -1);
		typedArray.recycle();
		init(context);
	}

	public View findView(int id) {
		// Searches only inside the inflated header, so the ids must belong to common_header.
		return headerView.findViewById(id);
	}

	public void clearRightText() {
		// Clears the text as well as hiding it, so getRightText returns an empty string
		// afterwards.
		rightText.setText("");
		ViewVisibilityUtils.hide(rightText);
	}

	public interface OnLeftClickListener {
		void onClick();
	}

	public interface OnMiddleClickListener {
		void onClick();
	}

	public interface OnRightClickListener {
		void onClick();
	}

	public interface OnDoubleClickListener {
		void onClick();
	}
}
